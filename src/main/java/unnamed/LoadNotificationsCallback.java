package unnamed;

/**
 * Deferred action that emits the store's live notification list through the static bridge.
 */
final class LoadNotificationsCallback implements Deferred.Action {
    private final SessionDataStore store;

    private LoadNotificationsCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Deferred.Action create(final SessionDataStore store) {
        return new LoadNotificationsCallback(store);
    }

    @Override
    public void run(final Object emitter) {
        SessionDataStore.callLoadNotifications(store, (Emitter)emitter);
    }
}
