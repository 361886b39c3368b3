/*
 * Deferred write of one network into a SessionDataStore: the captured network replaces the current
 * one only when the Observable is subscribed.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.user.entity.Network;

/**
 * Observable action that stores its captured network through the static bridge, because storeNetwork
 * is private.
 */
final class SaveNetworkCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final Network network;

    private SaveNetworkCallback(final SessionDataStore store, final Network network) {
        this.store = store;
        this.network = network;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final Network network) {
        return new SaveNetworkCallback(store, network);
    }

    @Override
    public void call(final Object emitter) {
        // Each subscription repeats the write, after which the emitter gets true and completes.
        SessionDataStore.callStoreNetwork(store, network, (Subscriber<Boolean>)emitter);
    }
}
