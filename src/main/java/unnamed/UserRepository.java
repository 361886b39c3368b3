/*
 * Fetches and updates users and teams through the API and keeps the current user in a session
 * store and a separate user storage. Network results come wrapped and are unwrapped by mapping
 * through shared unwrapper functions; saving steps are chained with flatMap, so the value emitted
 * downstream is whatever the save step's Observable emits. Errors on the subscriber-driven paths
 * go to subscriber.onError.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.util.List;

import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class UserRepository implements UserService {

    private final ApiService api;
    private final SessionStore sessionStore;
    private final SessionDataSource userStorage;

    public UserRepository(ApiService api, SessionStore sessionStore, SessionDataSource userStorage) {

        this.api = api;
        this.sessionStore = sessionStore;
        this.userStorage = userStorage;
    }

    public Observable<User> fetchUser(int userId, int networkId) {

        return api.getUserInNetwork(userId, networkId)
                .map(SingleResponseUnwrapperB.getInstance());
    }

    public Observable<List<User>> fetchUsersByTeam(int teamId) {

        // The unwrapped list is passed through flatMap to a saver for userStorage, so subscribers
        // get what that save step emits.
        return api.getUsers(teamId)
                .map(ArrayResponseUnwrapper.getInstance())
                .flatMap(UsersStorageSaver.create(userStorage));
    }

    public Observable<User> updateProfile(String firstName, String lastName, String phoneNumber) {

        return api.updateProfile(firstName, lastName, phoneNumber)
                .map(SingleResponseUnwrapper2.getInstance());
    }

    @Override
    public Observable<User> updatePassword(String password) {

        return api.updatePassword(password)
                .map(SingleResponseUnwrapper2.getInstance());
    }

    public Observable<User> uploadAvatar(File file, String userId) {

        return api.updateUserPicture(file, userId).map(SingleResponseUnwrapper2.getInstance());
    }

    void loadCurrentUser(Subscriber subscriber) {

        // Reads the user from the session store; the stored user goes to a consumer holding this
        // repository and the subscriber, and any error goes to subscriber.onError.
        sessionStore.loadUser()
                .subscribe(StoredUserConsumer.create(this, subscriber), ErrorForwarder3.create(subscriber));
    }

    public Observable<User> observeCurrentUser() {

        return Observable.create(CurrentUserSource.create(this));
    }

    // Emits the stored user, or fetches and stores the current user when none is stored
    void emitCurrentUser(Subscriber subscriber, User storedUser) {

        // With no stored user, fetchCurrentUser's result is passed through UserSessionSaver before
        // reaching the subscriber; otherwise the stored user is emitted directly.
        if (storedUser == null)
            fetchCurrentUser()
                    .flatMap(UserSessionSaver.create(sessionStore))
                    .subscribe(FetchedUserForwarder.create(subscriber), ErrorForwarder3.create(subscriber));
        else emitUser(subscriber, storedUser);
    }

    /**
     * Static because it needs no repository state; onNext receives the user before onCompleted.
     */
    static void emitUser(Subscriber subscriber, User user) {

        subscriber.onNext(user);
        subscriber.onCompleted();
    }

    public Observable<List<Teams>> fetchTeams(int networkId, int userId) {

        return api.getTeams(networkId, userId).map(ArrayResponseUnwrapper.getInstance());
    }

    @Override
    public Observable<User> fetchCurrentUser() {

        // The order is unwrap, save to the session store, then save to user storage; a failure in
        // either save ends the chain with that error.
        return api.getCurrentUser()
                .map(SingleResponseUnwrapper2.getInstance())
                .flatMap(UserSessionSaver.create(sessionStore))
                .flatMap(UserStorageSaver.create(userStorage));
    }

    public Observable<User> updatePlayerId(String playerId) {

        // The response is unwrapped to its data.
        return api.updatePlayerId(playerId).map(SingleResponseUnwrapperC.getInstance());
    }
}
