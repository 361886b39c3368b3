package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action that stores notifications through the static bridge. Ids that are already
 * present are skipped.
 */
final class SaveNotificationsCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final List notifications;

    private SaveNotificationsCallback(final SessionDataStore store, final List notifications) {
        this.store = store;
        this.notifications = notifications;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final List notifications) {
        return new SaveNotificationsCallback(store, notifications);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callStoreNotifications(store, notifications, (Subscriber)emitter);
    }
}
