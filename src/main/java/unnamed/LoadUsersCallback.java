package unnamed;

/**
 * Deferred action that emits a snapshot list of the cached users through the static bridge.
 */
final class LoadUsersCallback implements Deferred.Action {
    private final SessionDataStore store;

    private LoadUsersCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Deferred.Action create(final SessionDataStore store) {
        return new LoadUsersCallback(store);
    }

    @Override
    public void run(final Object emitter) {
        SessionDataStore.callLoadUsers(store, (Emitter)emitter);
    }
}
