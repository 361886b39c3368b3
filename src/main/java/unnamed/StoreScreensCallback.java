package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action that passes the captured screen list and the subscriber's emitter to the store
 * on each call.
 */
final class StoreScreensCallback implements Observable.OnSubscribe {

    private final InMemoryAcademyStore store;
    private final List objects;

    private StoreScreensCallback(InMemoryAcademyStore store, List objects) {
        this.store = store;
        this.objects = objects;
    }

    public static Observable.OnSubscribe create(final InMemoryAcademyStore store, final List screens) {
        return new StoreScreensCallback(store, screens);
    }

    @Override
    public void call(Object o) {
        this.store.storeScreens(this.objects, (Subscriber) o);
    }
}
