package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that emits the store's live notification list through the static bridge.
 */
final class LoadNotificationsCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;

    private LoadNotificationsCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store) {
        return new LoadNotificationsCallback(store);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callLoadNotifications(store, (Subscriber)emitter);
    }
}
