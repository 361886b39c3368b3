package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that routes its emitter to RemoteApi.save, which reports a Boolean result.
 */
final class ServiceSaveCallback implements Observable.OnSubscribe {
    private final RemoteApi service;

    private ServiceSaveCallback(final RemoteApi service) {
        this.service = service;
    }

    public static Observable.OnSubscribe create(final RemoteApi service) {
        return new ServiceSaveCallback(service);
    }

    @Override
    public void call(final Object emitter) {
        RemoteApi.save(service, (Subscriber<Boolean>)emitter);
    }
}
