package unnamed;

import java.util.List;

/**
 * Runs emitByIds with the ids captured at creation when the Deferred invokes it with an emitter.
 */
final class LoadByIdsCallback implements Deferred.Action {
    private final ObjectStore store;
    private final List ids;

    private LoadByIdsCallback(ObjectStore store, List ids) {
        this.store = store;
        this.ids = ids;
    }

    public static Deferred.Action create(ObjectStore store, List ids) {
        return new LoadByIdsCallback(store, ids);
    }

    @Override
    public void accept(Object emitter) {
        this.store.emitByIds(this.ids, (Emitter)emitter);
    }
}
