package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that binds a key for RemoteApi.fetchByKey. A null key is passed on unchanged.
 */
final class StringCallback implements Observable.OnSubscribe {
    private final RemoteApi service;
    private final String key;

    private StringCallback(final RemoteApi service, final String key) {
        this.service = service;
        this.key = key;
    }

    public static Observable.OnSubscribe create(final RemoteApi service, final String key) {
        return new StringCallback(service, key);
    }

    @Override
    public void call(final Object emitter) {
        RemoteApi.fetchByKey(service, key, (Subscriber)emitter);
    }
}
