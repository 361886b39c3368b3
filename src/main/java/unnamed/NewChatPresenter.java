/*
 * Holds the user list for the new-chat screen. loadUsers fetches the users of the session's
 * network, applyUsers converts them to UserViewModel, and refreshView pushes them to the attached
 * view. filterUsers keeps a second list of matches and a filtering flag; openConversation reads
 * that flag to resolve a tapped position, then fetches that user's conversation and routes to it
 * by URI. Results come back through callback objects that call the package-private methods here,
 * and the presenter is registered on the bus only while a view is attached.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.user.entity.User;

public class NewChatPresenter extends DataPresenter<NewChatPresenter.NewChatView> {
    private final ConversationRepository conversations;
    private final UserRepository userRepository;
    /**
     * users holds the full list and is changed in place, while filteredUsers is replaced by each
     * call to filterUsers.
     */
    private List<UserViewModel> users = new ArrayList<>();
    private List<UserViewModel> filteredUsers = new ArrayList<>();
    /**
     * True while the view shows filteredUsers, so that row positions index that list.
     */
    private boolean filtering = false;

    public NewChatPresenter(AppComponent dep, UriRouter data, ConversationRepository conversations, UserRepository userRepository) {
        super(dep, data);
        this.conversations = conversations;
        this.userRepository = userRepository;
    }

    @Override
    protected void onViewAttached() {
        // Registers on the bus for as long as the view is attached, and redraws from the users
        // already held, so a view that attaches again gets the last list without a reload.
        super.onViewAttached();
        getRepository().getBus().register(this);
        refreshView();
    }

    @Override
    protected void onViewDetached() {
        getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    public void refreshView() {
        if (getView() != null) {
            getView().setLoading(false);
            getView().showUsers(users);
            // The full list is on screen, so positions index users again.
            filtering = false;
            // Each refresh sets the action-bar title to the same string resource.
            getView().showMessage(R.string.error_help_string);
        }
    }

    public void openConversation(int position) {
        // Positions refer to the filtered list while a search is active.
        UserViewModel user = !filtering ? users.get(position) : filteredUsers.get(position);
        // Fetches the chosen user's conversation; on success OpenConversationCallback routes to
        // it, and on error the throwable is only logged.
        conversations.getConversation(user.userId)
                .subscribe(
                        OpenConversationCallback.of(this),
                        NewChatOpenErrorConsumer.instance());
    }

    void navigateToConversation(ConversationObject conversation) {
        // Appends the conversation id to the conversations path, so a conversation with id 42
        // routes to a URI ending in /conversations/42.
        getData().route(Uri.parse("dranotra://conversations/" + conversation.getId()));
    }

    static void logOpenError(Throwable error) {
        Log.w("NewChatPresenter", error);
    }

    public void loadUsers() {
        if (getView() != null) {
            getView().setLoading(true);
        }

        // Loads by the network id stored in the session. An error is logged, and refreshView ends
        // the loading and shows the list held so far.
        userRepository.fetchUsersByTeam(getRepository().getSessionStore().getNetworkId())
                .doOnError(error -> refreshView()).subscribe(
                NewChatUsersLoadedCallback.of(this),
                NewChatLoadErrorConsumer.instance());
    }

    void applyUsers(List<User> users) {
        // Replaces the full list; refreshView shows it and ends filtering.
        this.users.clear();
        for (User user : users) {
            this.users.add(toViewModel(user));
        }
        refreshView();
    }

    static void logLoadError(Throwable error) {
        Log.w("NewChatPresenter", error);
    }

    private UserViewModel toViewModel(User user) {
        UserViewModel ret = new UserViewModel();
        ret.userId = user.id;
        ret.displayName = user.fullName;
        ret.imageUrl = user.profileImageUrl;
        return ret;
    }

    void filterUsers(String filter) {
        // A new list is made on each call, so a list already handed to the view is never changed
        // afterwards.
        filteredUsers = new ArrayList<>();

        // Matching is a case-insensitive substring test on displayName: the filter "an" keeps
        // "Anna" and "Jan" but not "Bob". An empty filter shows the full list and turns filtering
        // off.
        if (filter.length() > 0) {
            for (UserViewModel user : users) {
                if (user.displayName.toLowerCase().contains(filter.toLowerCase())) {
                    filteredUsers.add(user);
                }
            }
            filtering = true;
            getView().showUsers(filteredUsers);
        } else {
            filtering = false;
            getView().showUsers(users);
        }
    }

    /**
     * Callbacks the presenter makes on its view, implemented by NewChatFragment.
     */
    interface NewChatView extends DataPresenter.DataView {
        void showUsers(List<UserViewModel> users);
        void showMessage(int resId);
        void setLoading(Boolean loading);
    }
}
