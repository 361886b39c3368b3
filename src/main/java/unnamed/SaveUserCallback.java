package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.user.entity.User;

/**
 * Observable action that stores one user through the static bridge. The emitter receives that same
 * user.
 */
final class SaveUserCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final User user;

    private SaveUserCallback(final SessionDataStore store, final User user) {
        this.store = store;
        this.user = user;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final User user) {
        return new SaveUserCallback(store, user);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callStoreUser(store, user, (Subscriber<User>)emitter);
    }
}
