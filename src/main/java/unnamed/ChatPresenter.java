/*
 * Keeps one conversation's messages, draft and sending state and pushes them to a ChatView. The
 * conversation id must be set before loading. loadConversation fetches all conversations to find
 * the other participant, sets the title, and only then fetches the messages and sorts them into
 * CommunitySection items. While a view is attached, bus events for this conversation trigger
 * reloads or append messages. Text and image sends go through the ConversationRepository, and the
 * draft is cleared after a text send succeeds.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.entity.Object;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.user.entity.User;

/**
 * Presents one conversation's messages. It reads and writes through a ConversationRepository,
 * takes new messages through onObjectAdded, and takes push events through the event
 * bus while it is started.
 */
public class ChatPresenter extends DataPresenter<ChatPresenter.ChatView> implements ObjectAddedListener {

    /**
     * Interface defining all functions the view must have.
     */
    interface ChatView extends DataView {
        void setDraft(String draft);
        void setSendEnabled(boolean enabled);
        void setTitle(String name);
        void setMessages(List<CommunitySection> messages);
    }

    /**
     * Parsed as an integer in onNotificationEvent, so it must be a numeric string once events can
     * arrive.
     */
    private String conversationId;

    private String draft = "";
    /**
     * Display items in date order; cleared before each full reload and appended to by
     * onObjectAdded.
     */
    private List<CommunitySection> messages = new ArrayList<>();
    private final boolean initialized;
    private boolean sending = false;
    private final ConversationRepository chatRepository;
    /**
     * Stays null until onConversationsLoaded finds a participant other than the account user.
     * Until then, no messages are fetched and incoming ones are ignored.
     */
    private User otherUser;

    public ChatPresenter(final AppComponent component, final UriRouter router, final ConversationRepository chatRepository) {
        super(component, router);
        this.initialized = true;
        this.chatRepository = chatRepository;
        // Registers this presenter so that new objects from the repository arrive through
        // onObjectAdded.
        this.chatRepository.setListener(this);
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // This is paired with unregister in stop(), so the @Subscribe methods only receive
        // events between start() and stop().
        getRepository().getBus().register(this);
        updateView();
    }

    @Override
    protected void onViewDetached() {
        getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    @Subscribe
    public void onNotificationEvent(NotificationEvent event) {
        // Only a conversation-type notification whose numeric id matches this conversation
        // triggers a full reload.
        if (event.type.equals("conversation") && event.id == Integer.parseInt(conversationId)) {
            loadConversation();
        }
    }

    public void updateView() {
        if (getView() != null) {
            getView().setMessages(messages);
            getView().setDraft(draft);
            getView().setSendEnabled(hasDraft());
        }
    }
    private boolean hasDraft() {
        // Treats null, which resetDraft leaves behind after a send, the same as empty text.
        return draft != null && draft.length() > 0;
    }

    void loadConversation(){
        Log.d("ChatPresenter", conversationId);
        // The fetched objects are not used here; their arrival only starts loadConversations,
        // which does the loading.
        chatRepository.getObjects(conversationId).subscribe((objects) -> loadConversations(objects), (error) -> error.printStackTrace());
    }

    private void loadConversations(List<Object> ids) {
        // Fetched rather than read from the cache, so a conversation opened from a link or a push,
        // before the list was loaded, is found too.
        chatRepository.getConversations()
                .subscribe((objects) -> onConversationsLoaded(objects), (error) -> logWarning(error));
    }

    private void onConversationsLoaded(List<ConversationObject> conversations) {
        // Only the entry whose id equals conversationId is processed. If several participants
        // differ from the account user, the last one wins; for example, participants [account, 42]
        // set otherUser to user 42.
        for (ConversationObject co : conversations) {
            if (co.getId().equals(conversationId)) {
                if (co.getParticipants() != null && !co.getParticipants().isEmpty()) {
                    for (User user: co.getParticipants()) {
                        // skip account user
                        if (!user.getId().equals(getRepository().getSessionStore().getUserId())) {
                            otherUser = user;
                        }
                    }
                } else if (co.getParticipants() == null || co.getParticipants().size() == 0) {
                    // This path is used when there are no participants; the ids are resolved
                    // to users through the config holder.
                    for (String id: co.getParticipantIds()) {
                        // skip account user
                        if (!id.equals(String.valueOf(getRepository().getSessionStore().getUserId()))) {
                            otherUser = getRepository().getConfigHolder().getUser(Integer.parseInt(id));
                        }
                    }
                }
                // Without another participant, no title is set and no messages are fetched.
                if (otherUser == null) {
                    return;
                }
                if (getView() != null) {
                    getView().setTitle(otherUser.fullName);
                }
                // Cleared first so that a reload replaces the list instead of appending a second
                // copy.
                messages.clear();
                chatRepository.getObjects(conversationId)
                        .subscribe((objects) -> onMessagesLoaded(objects), (error) -> showError(error));
            }
        }
    }

    private void onMessagesLoaded(List<Object> objects) {
        // Sorts the fetched list in place, oldest first.
        Collections.sort(objects, (a, b) -> compareByDate(a, b));
        for (Object object : objects) {
            final CommunitySection messageItem = toMessageItem(object);
            messages.add(messageItem);
    }

        updateView();
    }
    static int compareByDate(Object a, Object b) {
        // When either date is missing, the pair is treated as equal; for example, a dated object
        // compared with an undated one yields 0.
        if (a.getDate() != null && b.getDate() != null) {
            return a.getDate().compareTo(b.getDate());
    }
        return 0;
    }

    final void showError(Throwable error) {
        Log.w("ChatPresenter", error);
        getView().onDataLoaded("Er ging wat mis met het openen van je chat", "Ok");
    }
    static void logWarning(Throwable error) {
        Log.w("ChatPresenter", error);
    }

    private CommunitySection toMessageItem(final Object object) {
        final CommunitySection item = new CommunitySection();
        final MessageObject message = (MessageObject)object.getContent();
        // Objects that are not private messages, or that have no content, become an empty item,
        // which is still added to the list.
        if (message == null || object.getObjectType() != ObjectType.PrivateMessage) {
            return item;
        }

        List<Attachment> attachments = new ArrayList<>();
        // Inserting at index 0 reverses the attachment order, so attachments [p1, p2] become [p2,
        // p1].
        for (final Attachments a : (List<Attachments>) object.getAttachments()) {
            final Attachment attachment = new Attachment();
            attachment.localUri = a.getPath();
            attachment.type = AttachmentType.Image;
            attachment.uploading = false;
            attachments.add(0, attachment);
        }

        // An item is highlighted when the other participant created it, and item.id then holds
        // their avatar; otherwise it holds the account user's profile image. createdBy must be a
        // numeric string.
        final boolean highlighted = otherUser.getId() == Integer.parseInt(object.getCreatedBy());

        item.subtitle = DateFormatter.format(message.getCreatedAt(), new Date());
        item.title = message.getText();
        item.highlighted = highlighted;
        item.id = otherUser.profileImageUrl;
        if (!highlighted) {
            item.id = getRepository().getSessionStore().getProfileImage();
        }
        if (attachments.size() > 0) {
            item.items = new ArrayList<>(attachments);
        }

        // Converting an object also marks it as seen: its source id is tagged on the conversation
        // in the cache, and a MessageViewedEvent is posted.
        chatRepository.getCache().addTags(conversationId, Collections.singletonList(object.getSourceId()));
        getRepository().getBus().post(new MessageViewedEvent(object.getObjectId()));

        return item;
    }

    @Override
    public void onObjectAdded(Object object) {
        // Messages that arrive before the other participant is known are dropped, because
        // toMessageItem reads otherUser.
        if (otherUser == null) {
            return;
        }
        messages.add(toMessageItem(object));
        updateView();
    }

    void sendMessage() {

        boolean hasDraft = draft != null && draft.length() > 0;
        if (hasDraft) {
            // Send is disabled whenever there is a draft, even if a send is already in flight.
            getView().setSendEnabled(false);

        // sending is cleared by resetDraft on success and by onSendFailed on error, so it blocks a
        // second send while one is in flight.
        if (!sending) {
            sending = true;

            chatRepository.createObject(conversationId, draft, new ArrayList<>())
                    .subscribe((object) -> resetDraft(object), (error) -> onSendFailed(error)
                    );
            }
        }
    }

    private void resetDraft(Object object) {
        // Nulling the draft empties the input through updateView and disables send through
        // hasDraft.
        draft = null;
        sending = false;
        updateView();
    }

    static void logError(Throwable error) {
        Log.w("ChatPresenter", error);
    }

    /**
     * The draft stays, so the user can send it again.
     */
    private void onSendFailed(Throwable error) {
        logError(error);
        sending = false;
        if (getView() != null) {
            getView().setSendEnabled(hasDraft());
            getView().onDataLoaded("Er ging wat mis met het versturen van je bericht", "Ok");
        }
    }


    void onDraftChanged(CharSequence draft) {
        this.draft = draft.toString();
        if (getView() != null) {
            getView().setSendEnabled(hasDraft());
        }
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void sendImage(final Bitmap bitmap, final String uri, Boolean newAttachment) {
        final Attachment attachment = new Attachment();
        attachment.preview = bitmap;
        attachment.localUri = uri;
        attachment.type = AttachmentType.Image;
        attachment.uploading = true;

        final UploadRequest request = new UploadRequest();
        // When newAttachment is true, the bitmap is saved to a file and sent as a files[] part;
        // when false, the request goes out with name, file and description unset.
        if (newAttachment){
            request.name = "files[]";
            request.file = ImageUtils.saveBitmapToFile(bitmap);
            request.description = "application/octet-stream";
        }

        // Uploads under the session's network. On success, the returned attachment id is sent with
        // the current draft text as a new message; on failure, the view is only redrawn.
        chatRepository.uploadAttachment(getRepository().getSessionStore().getNetworkIdText(), ParentType.Network, request)
                .subscribe((a) -> sendAttachment(a), (e) -> refreshOnError(e));

    }

    private void sendAttachment(Attachments attachments) {
        chatRepository.createObject(conversationId, draft, Collections.singletonList(attachments.getId()))
                .subscribe((object) -> onMessageRefresh(object), (error) -> logException(error));
    }

    private void onMessageRefresh(Object object) {
        // Only redraws from the existing state; the created object is not appended here.
        updateView();
    }
    static void logException(Throwable error) {
        Log.w("ChatPresenter", error);
    }

    private void refreshOnError(Throwable error) {
        if (getView() != null) {
            updateView();
        }
    }

    @Subscribe
    public void onEvent(PrivateMessageEvent event) {
        // Handles only created-message events; the payload is parsed, and objects with a null or
        // empty parent id are dropped.
        if (event.type.equals(EventType.PRIVATE_MESSAGE_CREATED.toString())) {
            final Object object = ObjectParser.parseObject(event.payload);
            if (object == null || object.getParentId() == null || object.getParentId().equals("")) {
                return;
            }

            if (object.getParentId().equals(conversationId)) {
                // A message for this conversation is saved to the conversation cache, with
                // failures only logged, and is appended right away without waiting for the save.
                getRepository().getConversationCache().saveObjects(object.getParentId(), Collections.singletonList(object)).subscribe((saved) -> { }, (error) -> logWarning(error));
                onObjectAdded(object);
            }
        }
    }
}
