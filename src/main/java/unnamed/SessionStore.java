package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.user.entity.User;

/**
 * In-memory store of the current user of this session, and of every user saved through it by id.
 * Nothing is kept on disk: after a restart the loaders emit null until a user is saved again.
 */
public class SessionStore {
    private final SparseArray<User> users = new SparseArray<>();
    private User currentUser;
    private final BehaviorSubject<User> savedUsers = BehaviorSubject.create();

    /**
     * Emits the stored current user, or null when none is stored.
     */
    public Observable<User> loadUser() {
        return Observable.fromCallable(this::getStoredUser);
    }

    public Observable<User> loadCurrentUser() {
        return loadUser();
    }

    /**
     * Emits the current user once one is saved (at once when one is), then completes. The socket
     * waits on it, since it may connect before the start has loaded the user.
     */
    public Observable<User> getCurrentUser() {
        return savedUsers.filter(user -> user != null).first();
    }

    /**
     * Stores the user as the current user and emits it.
     */
    public Observable<User> saveUser(User user) {
        return Observable.fromCallable(() -> store(user)).doOnNext(savedUsers::onNext);
    }

    /**
     * The user saved under this id, or null.
     */
    public synchronized User getUser(int id) {
        return users.get(id);
    }

    /**
     * The organisations in the current user's scope; empty without a user or scope.
     */
    public synchronized List<Organisation> getOrganisations() {
        if (currentUser == null || currentUser.getScope() == null || currentUser.getScope().getOrganisations() == null) {
            return Collections.emptyList();
        }
        return currentUser.getScope().getOrganisations();
    }

    private synchronized User getStoredUser() {
        return currentUser;
    }

    private synchronized User store(User user) {
        currentUser = user;
        if (user != null) {
            users.put(user.id, user);
        }
        return user;
    }
}
