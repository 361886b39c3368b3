/*
 * Continuation that emitAddAllIfAbsent subscribes to the removal Observable: when the removal
 * emits its result, call passes the captured object and emitter with that result to
 * ObjectStore.addObject, which appends the object to the list.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

final class AddObjectCallback implements Action1 {
    private final ObjectStore store;
    private final xyz.dranotra.model.common.entity.Object object;
    private final Subscriber emitter;

    private AddObjectCallback(ObjectStore store, xyz.dranotra.model.common.entity.Object object, Subscriber emitter) {
        this.store = store;
        this.object = object;
        this.emitter = emitter;
    }

    public static Action1 create(ObjectStore store, xyz.dranotra.model.common.entity.Object object, Subscriber emitter) {
        return new AddObjectCallback(store, object, emitter);
    }

    @Override
    public void call(Object result) {
        // The cast expects a Boolean; emitRemoveByTypeAndName always emits true.
        this.store.addObject(this.object, this.emitter, (Boolean)result);
    }
}
