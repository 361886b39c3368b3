package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Starts emitAddAllIfAbsent for the captured list when the Observable invokes this action with an
 * emitter.
 */
final class AddAllCallback implements Observable.OnSubscribe {
    private final ObjectStore store;
    private final List objects;

    private AddAllCallback(ObjectStore store, List objects) {
        this.store = store;
        this.objects = objects;
    }

    public static Observable.OnSubscribe create(ObjectStore store, List objects) {
        return new AddAllCallback(store, objects);
    }

    @Override
    public void call(Object emitter) {
        this.store.emitAddAllIfAbsent(this.objects, (Subscriber)emitter);
    }
}
