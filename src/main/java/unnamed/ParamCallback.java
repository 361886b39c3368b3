package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that captures page, query and limit when created. All three reach service.fetch
 * exactly as given, with no checks on range or null.
 */
final class ParamCallback implements Observable.OnSubscribe {
    private final RemoteApi service;
    private final int page;
    private final String query;
    private final int limit;

    private ParamCallback(final RemoteApi service, final int page, final String query, final int limit) {
        this.service = service;
        this.page = page;
        this.query = query;
        this.limit = limit;
    }

    public static Observable.OnSubscribe create(final RemoteApi service, final int page, final String query, final int limit) {
        return new ParamCallback(service, page, query, limit);
    }

    @Override
    public void call(final Object emitter) {
        service.fetch(page, query, limit, (Subscriber)emitter);
    }
}
