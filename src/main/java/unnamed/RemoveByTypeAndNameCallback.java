/*
 * Defers a removal until the Observable invokes this action: removeByTypeAndName creates it, and
 * call hands the captured name and type to emitRemoveByTypeAndName, which drops every matching
 * entry and then emits true.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.common.ObjectType;

/**
 * Observable action for emitRemoveByTypeAndName. Its arguments are ordered name then type, the
 * reverse of removeByTypeAndName.
 */
final class RemoveByTypeAndNameCallback implements Observable.OnSubscribe {
    private final ObjectStore store;
    private final String name;
    private final ObjectType type;

    private RemoveByTypeAndNameCallback(ObjectStore store, String name, ObjectType type) {
        this.store = store;
        this.name = name;
        this.type = type;
    }

    public static Observable.OnSubscribe create(ObjectStore store, String name, ObjectType type) {
        return new RemoveByTypeAndNameCallback(store, name, type);
    }

    @Override
    public void call(Object emitter) {
        // The cast throws ClassCastException if the argument is not a Subscriber.
        this.store.emitRemoveByTypeAndName(this.name, this.type, (Subscriber)emitter);
    }
}
