/*
 * Drives the profile screen: loads a user and their teams, saves edits and password changes,
 * uploads an avatar, and starts a conversation or phone call. Loading is a chain: loadTeams
 * fetches the user, UserLoadCallback hands it to bindUser, which fetches teams, and
 * TeamsLoadCallback ends in bindTeams, which updates the view. Saves, password changes and uploads
 * all rerun this chain.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class ProfilePresenter extends DataPresenter<ProfilePresenter.ProfileView> {
    private final UserRepository userRepository;
    private User user;
    /**
     * Passed with the network id to fetchUser and fetchTeams; call setTab before loadTeams for a
     * new value to apply.
     */
    public int tab;
    private final SessionPrefs session;
    /**
     * Appended to by bindTeams and replaced with an empty list by bindUser, so each load starts
     * fresh.
     */
    private List<TeamItem> teams = new ArrayList<>();

    public ProfilePresenter(AppComponent component, UriRouter data) {
        super(component, data);

        PreferencesTokenStore authStore = new PreferencesTokenStore(component.getSettings());
        session = new SessionPrefs(component.getSettings());

        AccountRepository accountRepository = new AccountRepository(component.getSettings(), authStore);
        userRepository = new UserRepository(
                accountRepository,
                component.getSessionUserStore(),
                component.getConfigHolder()
        );
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
    }

    private void updateView() {
        //Set view information
        if (isViewAttached()) {
            getView().showUser(user);
            getView().showTeams(teams);
        }
    }

    public void saveProfile(String name, String phone, String email) {
        //Update profile
        userRepository.updateProfile(name, phone, email)
                .subscribe(SaveCompleteCallback.create(this), ErrorLogCallback.getInstance());
    }

    final void onSaveComplete(User user) {
        if (isViewAttached())
            getView().showMessage(getRepository().getContext().getString(R.string.profile_update_done));
        // onPasswordChanged also ends here, so both a save and a password change show the done
        // message and reload the user and teams.
        loadTeams();
    }

    final void onPasswordChanged(User user) {
        onSaveComplete(user);
    }

    public void changePassword(String password) {
        //Update profile
        userRepository.updatePassword(password)
                .subscribe(PasswordChangedCallback.create(this), ErrorLogCallback.getInstance());
    }

    public void openConversation() {
        if (user != null)
            getData().route(Uri.parse("dranotra://users/" + user.id + "/conversation"));
    }

    public void loadTeams() {
        userRepository.fetchUser(session.getNetworkId(), tab)
                .subscribe(UserLoadCallback.create(this), ErrorLogCallback.getInstance());
    }

    final void bindUser(User user) {
        teams = new ArrayList<>();
        this.user = user;
        userRepository.fetchTeams(session.getNetworkId(), tab)
                .subscribe(TeamsLoadCallback.create(this), ErrorLogCallback.getInstance());

    }

    void bindTeams(List<Teams> teams) {
        for (Teams team: teams) {
            this.teams.add(toTeamItem(team));
        }
        // Only this step updates the view, so the user fetched in bindUser appears only once the
        // teams arrive; a failed team fetch leaves the view unchanged.
        updateView();
    }

    /**
     * Target of the shared ErrorLogCallback; logs a warning with the error's stack trace under the
     * tag ProfilePresenter.
     */
    static void logError(Throwable error) {
        Log.w("ProfilePresenter", error);
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public interface ProfileView extends DataView {
        void showUser(User user);
        void showTeams(List<TeamItem> teams);
        void showMessage(String message);
    }

    public TeamItem toTeamItem(Teams teams) {
        TeamItem teamItem = new TeamItem();
        teamItem.teamId = teams.getId();
        teamItem.name = teams.getName();
        teamItem.memberCount = teams.getMemberCount();
        return teamItem;
    }

    public void callUser() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The flag lets startActivity work from a context that is not an activity.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + user.phoneNumber));
        // Without CALL_PHONE the call is not started and a fixed Dutch hint is shown; user must
        // already be set by a load, since its phone number is read above.
        if (ContextCompat.checkSelfPermission(getRepository().getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // No permission to call
            if (getView() != null)
                getView().showMessage("Oeps, helaas heeft de Collegio applicatie geen toestemming om een collega automatisch te bellen. Je kunt deze toestemming geven via Instellingen -> Applicaties -> Collegio.");
        } else {
            getRepository().getContext().startActivity(callIntent);
        }
    }

    public void uploadPhoto(Bitmap photo) {
        // The bitmap is saved to a file and sent as a generic binary upload; on success
        // ReloadProfileCallback calls reloadProfile.
        userRepository.uploadAvatar(ImageUtils.saveBitmapToFile(photo),"application/octet-stream")
                .subscribe(ReloadProfileCallback.create(this), ErrorLogCallback.getInstance());
    }

    void reloadProfile(User user) {
        // This local repository is built on the API service instead of the account repository and
        // only serves the current-user fetch below, whose errors StackTraceCallback prints.
        UserRepository userRepository = new UserRepository(
                getRepository().getApiService(),
                getRepository().getSessionUserStore(),
                getRepository().getConfigHolder()
        );
        loadTeams();
        userRepository.fetchCurrentUser()
                .subscribe(UserEventCallback.create(this),
                        StackTraceCallback.getInstance());
    }

    void postUserEvent(User user) {
        getRepository()
                .getBus()
                .post(new UserUpdatedEvent(user));
    }
}
