package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action that stores its captured list through storeUsers. That method is
 * package-private, so no static entry point is needed.
 */
final class SaveUsersCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final List users;

    private SaveUsersCallback(final SessionDataStore store, final List users) {
        this.store = store;
        this.users = users;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final List users) {
        return new SaveUsersCallback(store, users);
    }

    @Override
    public void call(final Object emitter) {
        store.storeUsers(users, (Subscriber)emitter);
    }
}
