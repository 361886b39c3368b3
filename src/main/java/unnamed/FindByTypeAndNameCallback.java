package unnamed;

import xyz.dranotra.model.common.ObjectType;

/**
 * Captures type and name so the lookup runs only when the Deferred invokes this action. The
 * argument must be an Emitter, or the cast throws.
 */
final class FindByTypeAndNameCallback implements Deferred.Action {
    private final ObjectStore store;
    private final ObjectType type;
    private final String name;

    private FindByTypeAndNameCallback(ObjectStore store, ObjectType type, String name) {
        this.store = store;
        this.type = type;
        this.name = name;
    }

    public static Deferred.Action create(ObjectStore store, ObjectType type, String name) {
        return new FindByTypeAndNameCallback(store, type, name);
    }

    @Override
    public void accept(Object emitter) {
        this.store.emitByTypeAndName(this.type, this.name, (Emitter)emitter);
    }
}
