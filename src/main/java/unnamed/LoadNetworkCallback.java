package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that emits the store's current network, which may be null.
 */
final class LoadNetworkCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;

    private LoadNetworkCallback(final SessionDataStore store) {
        this.store = store;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store) {
        return new LoadNetworkCallback(store);
    }

    @Override
    public void call(final Object emitter) {
        SessionDataStore.callLoadNetwork(store, (Subscriber)emitter);
    }
}
