/*
 * Loads conversations from the repository, keeps those whose stored object exists and has an
 * object id, sorts them newest first, and turns each into a SwitchItem for the view. While a view
 * is attached, the presenter is registered on the repository's event bus, so conversation
 * notifications and created private messages trigger a reload; detaching unregisters it.
 * loadConversations subscribes with two callback classes, which reach handleConversations or
 * handleError through static bridges. The same item list is refilled on each load and handed to
 * showConversations, so openConversation indexes into the order the view last received.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.user.entity.User;

public class ChatListPresenter extends DataPresenter<ChatListPresenter.ChatListView> {

    private final boolean loaded = true;
    private final ConversationRepository conversationRepository;

    /**
     * Cleared and refilled on each successful load. openConversation depends on its order matching
     * what the view last displayed.
     */
    private List<SwitchItem> conversationItems = new ArrayList<>();

    public ChatListPresenter(AppComponent component, UriRouter router, ConversationRepository conversationRepository) {
        super(component, router);
        this.conversationRepository = conversationRepository;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // Events can reach the subscriber methods from this point on. refreshView then shows
        // whatever items the previous load left, before any new load runs.
        getRepository().getBus().register(this);

        refreshView();
    }

    @Override
    protected void onViewDetached() {
        // Unregistering first stops bus events from starting loads once the view is gone.
        getRepository().getBus().unregister(this);

        super.onViewDetached();
    }

    @Subscribe
    public void onNotificationEvent(NotificationEvent event) {
        // Only a notification whose type is exactly "conversation" causes a reload.
        if (event.type.equals("conversation")) {
            loadConversations();
        }
    }

    public void refreshView() {
        if (getView() != null) {
            getView().showConversations(conversationItems);
            getView().showMessage(R.string.app_name);
        }
    }

    public void openConversation(int index) {
        // index is a position in the displayed list. Any value outside 0 to size-1 makes List.get
        // throw IndexOutOfBoundsException.
        SwitchItem listItem = conversationItems.get(index);
        getData().route(Uri.parse("dranotra://conversations/" + listItem.id));
    }

    public void openNewConversation() {
        getData().route(Uri.parse("dranotra://newconversation"));
    }

    public void loadConversations() {
        if (getView() != null) {
            // The loading state is cleared later by handleConversations or by handleError,
            // whichever callback runs.
            getView().setLoading(true);
        }

        // Each call makes a new subscription. Two quick events therefore start two loads, and each
        // result rebuilds the list from scratch.
        conversationRepository.getConversations().subscribe(ConversationsCallback.create(this), ConversationsErrorCallback.create(this));
    }

    /**
     * Takes a raw List because it arrives through the untyped Action1 callback. Its elements are
     * cast to ConversationObject.
     */
    private void handleConversations(final List conversations) {
        conversationItems.clear();

        final List<ConversationObject> conversationObjects = new ArrayList<>();

        for (final ConversationObject conversationObject : (List<ConversationObject>) conversations) {
            // The object stored under the conversation id is set as the last message so that the
            // comparator can read its date.
            xyz.dranotra.model.common.entity.Object object = conversationRepository.getObject(conversationObject.getId());

            conversationObject.setLastMessage(object);

            // Conversations with no stored object, or with an object that has no object id, are
            // dropped before sorting.
            if (object != null && object.getObjectId() != null) {
                conversationObjects.add(conversationObject);
            }
        }

        // Sorts with the newest last message first, because compareByLastMessage compares the
        // second argument's date against the first's.
        Collections.sort(conversationObjects, ConversationComparator.getInstance());

        for (ConversationObject conversationObject : conversationObjects) {
            // The object is looked up and assigned again. A conversation is skipped if the lookup
            // is now null, or if toListItem returns null.
            xyz.dranotra.model.common.entity.Object object = conversationRepository.getObject(conversationObject.getId());
            conversationObject.setLastMessage(object);

            if (object != null) {
                SwitchItem item = toListItem(conversationObject);

                if (item != null) {
                    conversationItems.add(item);
                }
            }
        }

        if (getView() != null) {
            getView().setLoading(false);
        }

        // Pushes the rebuilt list and the message only if a view is still attached.
        refreshView();
    }

    /**
     * Logs the error and clears the loading flag. The previous items are neither cleared nor
     * redrawn.
     */
    private void handleError(Throwable throwable) {
        Log.w("ChatListPresenter", throwable);

        if (getView() != null) {
            getView().setLoading(false);
        }
    }

    /**
     * Fills the item fields as this view reads them: name from the other user's full name,
     * description from that user's profile image URL, parentName from the formatted message date,
     * and imageUrl from the message text.
     */
    private SwitchItem toListItem(ConversationObject conversationObject) {
        SwitchItem listItem = new SwitchItem();
        User user = null;
        // Used below to find the other participant and again to decide the unread flag.
        int sessionUserId = getRepository().getSessionStore().getUserId();

        // The other participant is the first user that is not the signed-in user.
        if (conversationObject.getParticipants() != null) {
            for (User conversationUser : conversationObject.getParticipants()) {
                if (conversationUser.id != sessionUserId) {
                    user = conversationUser;
                    break;
                }
            }
        }

        if (user != null) {
            listItem.name = user.fullName;
            listItem.description = user.profileImageUrl;
        }

        final xyz.dranotra.model.common.entity.Object object = conversationObject.getLastMessage();

        // Only a PrivateMessage fills the date and text. A last message of any other type still
        // yields an item, with those fields unset.
        if (object != null && object.getObjectType() == ObjectType.PrivateMessage) {
            MessageObject messageObject = (MessageObject) object.getContent();

            if (messageObject != null) {
                // The message's creation time is formatted against the current Date.
                listItem.parentName = DateFormatter.format(messageObject.getCreatedAt(), new Date());
                listItem.imageUrl = messageObject.getText();

                // If the message has any attachment, its text is replaced by a fixed label.
                if (object.getAttachments().size() > 0) {
                    listItem.imageUrl = "\uD83D\uDCF7 Afbeelding";
                }
            } else {
                // A PrivateMessage with no content drops the whole conversation from the list.
                return null;
            }
        }

        listItem.id = conversationObject.getId();
        // selected is true when seen is not TRUE (false or null) and the other user's id differs
        // from the session id. With no other user, 0 is used. Example: seen null, other user 7,
        // session user 3 gives true.
        listItem.selected = !Boolean.TRUE.equals(conversationObject.getLastMessage().getSeen()) && (user != null ? user.id : 0) != sessionUserId;

        return listItem;
    }

    @Subscribe
    public void onEvent(PrivateMessageEvent event) {
        // Handles only PRIVATE_MESSAGE_CREATED events. The payload is parsed into an object and
        // saved into the conversation cache under its parent id.
        if (event.type.equals(EventType.PRIVATE_MESSAGE_CREATED.toString())) {
            xyz.dranotra.model.common.entity.Object object = ObjectParser.parseObject(event.payload);

            // A missing object, or a null or empty parent id, leaves no conversation to file the
            // message under, so the event is dropped.
            if (object == null || object.getParentId() == null || object.getParentId().equals("")) {
                return;
            }

            List<xyz.dranotra.model.common.entity.Object> list = Collections.singletonList(object);

            // Subscribed with no callbacks. loadConversations is called right after this, not from
            // a completion callback.
            getRepository().getConversationCache().saveObjects(object.getParentId(), list).subscribe();

            loadConversations();
        }
    }

    /**
     * Implemented by the screen. setLoading is set to true at the start of each load and to false
     * when it ends.
     */
    interface ChatListView extends DataView {
        void showMessage(int resourceId);

        void setLoading(Boolean bool);

        void showConversations(List<SwitchItem> list);
    }

    /**
     * Sorts descending by last message date. For example, if the first date is 10 and the second
     * is 20, the result is positive, so 20 sorts first. A null last message on either side counts
     * as equal.
     */
    static int compareByLastMessage(ConversationObject conversationObject1, ConversationObject conversationObject2) {
        if (conversationObject1.getLastMessage() == null || conversationObject2.getLastMessage() == null) {
            return 0;
        }

        return conversationObject2.getLastMessage().getDate().compareTo(conversationObject1.getLastMessage().getDate());
    }

    /**
     * Called by ConversationsErrorCallback to reach the private handleError.
     */
    static void onConversationsFailed(ChatListPresenter presenter, Throwable throwable) {
        presenter.handleError(throwable);
    }

    /**
     * Called by ConversationsCallback with the emitted list to reach the private
     * handleConversations.
     */
    static void onConversationsLoaded(ChatListPresenter presenter, List conversations) {
        presenter.handleConversations(conversations);
    }
}
