/*
 * Defers RemoteApi.load until the Observable is subscribed and passes it the raw subscriber, so
 * what is emitted and when it completes are up to load.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that hands its emitter to service.load.
 */
final class ServiceLoadCallback implements Observable.OnSubscribe {
    private final RemoteApi service;

    private ServiceLoadCallback(final RemoteApi service) {
        this.service = service;
    }

    public static Observable.OnSubscribe create(final RemoteApi service) {
        return new ServiceLoadCallback(service);
    }

    @Override
    public void call(final Object emitter) {
        service.load((Subscriber)emitter);
    }
}
