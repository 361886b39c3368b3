package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that emits a snapshot list of the cached users through the static bridge.
 */
final class LoadUsersCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;

    private LoadUsersCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store) {
        return new LoadUsersCallback(store);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callLoadUsers(store, (Subscriber)emitter);
    }
}
