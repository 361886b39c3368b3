/*
 * Keeps the lists behind the colleague screen: every user fetched for the session network id, the
 * subset the selected tab allows, and the latest search matches. loadUsers fetches through
 * UserRepository, UsersLoadCallback passes the result to bindUsers, and bindUsers rebuilds the
 * lists and pushes them to the attached view. Which list is on screen decides what a row position
 * means in openProfile.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.model.user.entity.User;

public class ColleagueListPresenter extends DataPresenter<ColleagueListPresenter.ColleagueListView> {

    interface ColleagueListView extends DataView {
        void showMessage(int messageResource);
        void showUserList(List<UserViewModel> colleagues);
    }

    /**
     * Search runs over allUsers, so it covers everyone whatever the tab; colleagueUsers holds the
     * tab-filtered list.
     */
    private List<UserViewModel> allUsers = new ArrayList<>();
    private List<UserViewModel> colleagueUsers = new ArrayList<>();
    private List<UserViewModel> searchResults = new ArrayList<>();
    private UserRepository userRepository;
    /**
     * True while non-empty search text is applied, so openProfile indexes searchResults instead of
     * colleagueUsers.
     */
    private boolean searching = false;
    private int tabIndex = 0;

    public ColleagueListPresenter(AppComponent component, UriRouter data) {
        super(component, data);
        AccountRepository accountRepository = new AccountRepository(
            getRepository().getSettings(),
            getRepository().getUserStore()
        );
        userRepository = new UserRepository(
            accountRepository,
            component.getSessionUserStore(),
            component.getConfigHolder()
        );
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        getRepository().getBus().register(this);
        showUsers();
    }
    @Override
    protected void onViewDetached() {
        getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    public void showUsers() {
        if (getView() != null) {
            getView().showUserList(colleagueUsers);
            getView().showMessage(R.string.collegues_load_complete);
        }
    }

    public void openProfile(int position) {
        // Example: if search text "an" matches two users, position 1 opens the second match, not
        // the second colleague.
        UserViewModel user = !searching ? colleagueUsers.get(position) : searchResults.get(position);
        getData().route(Uri.parse("dranotra://users/" + user.userId));
    }

    public void loadUsers() {
        userRepository
            .fetchUsersByTeam(getRepository()
                .getSessionStore()
                .getNetworkId()
            )
            .subscribe(UsersLoadCallback.create(this));
    }

    /**
     * Both lists are cleared and refilled in place; on tab 0 a user who is not a colleague ends up
     * only in allUsers, while on tab 1 every user ends up in both lists.
     */
    void bindUsers(List<User> users) {
        colleagueUsers.clear();
        allUsers.clear();

        for(User user : users) {
            UserViewModel viewModel = toViewModel(user);
            allUsers.add(toViewModel(user));

            // Tab 0 lists only own colleagues, tab 1 lists everyone
            if (tabIndex == 0 && user.isColleague())
                colleagueUsers.add(viewModel);

            else if (tabIndex == 1)
                colleagueUsers.add(viewModel);
        }

        showUsers();
    }

    /**
     * Each tab change starts a fresh fetch; the new tab takes effect when that fetch's result
     * reaches bindUsers.
     */
    public void selectTab(int tabState) {
        this.tabIndex = tabState;
        loadUsers();
    }

    private UserViewModel toViewModel(User user) {
        UserViewModel userViewModel = new UserViewModel();
        userViewModel.userId = user.id;
        userViewModel.displayName = user.fullName;
        userViewModel.imageUrl = user.profileImageUrl;

        return userViewModel;
    }


    public void filter(String text) {
        searchResults = new ArrayList<>();
        // Matching is a case-insensitive substring test on the display name; empty text shows the
        // tab list again and ends search mode.
        if (text.length() > 0) {
            for (UserViewModel item: allUsers) {
                if (item.displayName.toLowerCase().contains(text.toLowerCase())) {
                    searchResults.add(item);
                }
            }
            searching = true;
            getView().showUserList(searchResults);

        } else {
            searching = false;
            getView().showUserList(colleagueUsers);
        }
    }
}
