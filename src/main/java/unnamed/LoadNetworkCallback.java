package unnamed;

/**
 * Deferred action that emits the store's current network, which may be null.
 */
final class LoadNetworkCallback implements Deferred.Action {
    private final SessionDataStore store;

    private LoadNetworkCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Deferred.Action create(final SessionDataStore store) {
        return new LoadNetworkCallback(store);
    }

    @Override
    public void run(final Object emitter) {
        SessionDataStore.callLoadNetwork(store, (Emitter)emitter);
    }
}
