package unnamed;

import java.util.List;

/**
 * Deferred action that stores notifications through the static bridge. Ids that are already
 * present are skipped.
 */
final class SaveNotificationsCallback implements Deferred.Action {
    private final SessionDataStore store;
    private final List notifications;

    private SaveNotificationsCallback(final SessionDataStore store, final List notifications) {
        this.store = store;
        this.notifications = notifications;
    }

    public static Deferred.Action create(final SessionDataStore store, final List notifications) {
        return new SaveNotificationsCallback(store, notifications);
    }

    @Override
    public void run(final Object emitter) {
        SessionDataStore.callStoreNotifications(store, notifications, (Emitter)emitter);
    }
}
