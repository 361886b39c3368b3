package unnamed;

import java.util.List;

/**
 * Starts emitAddAllIfAbsent for the captured list when the Deferred invokes this action with an
 * emitter.
 */
final class AddAllCallback implements Deferred.Action {
    private final ObjectStore store;
    private final List objects;

    private AddAllCallback(ObjectStore store, List objects) {
        this.store = store;
        this.objects = objects;
    }

    public static Deferred.Action create(ObjectStore store, List objects) {
        return new AddAllCallback(store, objects);
    }

    @Override
    public void accept(Object emitter) {
        this.store.emitAddAllIfAbsent(this.objects, (Emitter)emitter);
    }
}
