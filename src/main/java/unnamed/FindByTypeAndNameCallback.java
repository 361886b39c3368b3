package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.common.ObjectType;

/**
 * Captures type and name so the lookup runs only when the Observable invokes this action. The
 * argument must be an Subscriber, or the cast throws.
 */
final class FindByTypeAndNameCallback implements Observable.OnSubscribe {
    private final ObjectStore store;
    private final ObjectType type;
    private final String name;

    private FindByTypeAndNameCallback(ObjectStore store, ObjectType type, String name) {
        this.store = store;
        this.type = type;
        this.name = name;
    }

    public static Observable.OnSubscribe create(ObjectStore store, ObjectType type, String name) {
        return new FindByTypeAndNameCallback(store, type, name);
    }

    @Override
    public void call(Object emitter) {
        this.store.emitByTypeAndName(this.type, this.name, (Subscriber)emitter);
    }
}
