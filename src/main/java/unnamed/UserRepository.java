package unnamed;

import rx.Observable;

import java.io.File;
import java.util.List;

import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class UserRepository implements UserService {

    private final DranoTraApi api;
    private final SessionStore sessionStore;
    private final SessionDataSource userStorage;

    public UserRepository(DranoTraApi api, SessionStore sessionStore, SessionDataSource userStorage) {

        this.api = api;
        this.sessionStore = sessionStore;
        this.userStorage = userStorage;
    }

    /**
     * The response is unwrapped to its data before it reaches the caller.
     */
    public Observable<User> fetchUser(int userId, int networkId) {

        return api.getUserInNetwork(userId, networkId)
                .c(SingleResponseUnwrapperB.getInstance());
    }

    public Observable<List<User>> fetchUsersByTeam(int teamId) {

        // Unwrapping comes first, so the storage saver gets the user list rather than the response
        // wrapper.
        return api.getUsers(teamId)
                .c(UsersUnwrapper.getInstance())
                .a(UsersStorageSaver.create(userStorage));
    }

    public Observable<User> fetchUserByCredentials(String email, String password, String signature) {

        return api.createUser(email, password, signature)
                .c(CreatedUserUnwrapper.getInstance());
    }

    @Override
    public Observable<User> fetchUserByName(String userName) {

        return api.findUser(userName)
                .c(FoundUserUnwrapper.getInstance());
    }

    public Observable<User> uploadAvatar(File file, String userId) {

        return api.updateUserPicture(file, userId).c(PictureUserUnwrapper.getInstance());
    }

    void loadCurrentUser(Subscriber subscriber) {

        // Success goes on to StoredUserConsumer with this repository; errors go straight to the
        // subscriber.
        sessionStore.loadUser()
                .a(StoredUserConsumer.create(this, subscriber), StoredUserErrorForwarder.create(subscriber));
    }

    public Observable<User> observeCurrentUser() {

        return Observable.create(CurrentUserSource.create(this));
    }

    // Emits the stored user, or fetches and stores the current user when none is stored
    void emitCurrentUser(Subscriber subscriber, User storedUser) {

        // A null stored user means none is saved, so the current user is fetched and saved to the
        // session instead.
        if (storedUser == null)
            fetchCurrentUser()
                    .a(FetchedUserSessionSaver.create(sessionStore))
                    .a(FetchedUserForwarder.create(subscriber), FetchedUserErrorForwarder.create(subscriber));
        else emitUser(subscriber, storedUser);
    }

    /**
     * Static because it needs no repository state; b_ receives the user before g_ is called.
     */
    static void emitUser(Subscriber subscriber, User user) {

        subscriber.onNext(user);
        subscriber.onCompleted();
    }

    public Observable<List<Teams>> fetchTeams(int networkId, int userId) {

        return api.getTeams(networkId, userId).c(TeamsUnwrapper.getInstance());
    }

    @Override
    public Observable<User> fetchCurrentUser() {

        // The unwrapper must run first, because both savers cast their input to User.
        return api.getCurrentUser()
                .c(CurrentUserUnwrapper.getInstance())
                .a(UserSessionSaver.create(sessionStore))
                .a(UserStorageSaver.create(userStorage));
    }

    public Observable<User> fetchUserByEmail(String email) {

        // The email is sent to getUserByUsername; the response is unwrapped to its data.
        return api.getUserByUsername(email).c(SingleResponseUnwrapperC.getInstance());
    }
}
