package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Runs emitByIds with the ids captured at creation when the Observable invokes it with an emitter.
 */
final class LoadByIdsCallback implements Observable.OnSubscribe {
    private final ObjectStore store;
    private final List ids;

    private LoadByIdsCallback(ObjectStore store, List ids) {
        this.store = store;
        this.ids = ids;
    }

    public static Observable.OnSubscribe create(ObjectStore store, List ids) {
        return new LoadByIdsCallback(store, ids);
    }

    @Override
    public void call(Object emitter) {
        this.store.emitByIds(this.ids, (Subscriber)emitter);
    }
}
