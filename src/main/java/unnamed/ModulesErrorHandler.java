/*
 * An Action1 used in deliverModules that passes a failure from the store's module Observable to
 * the waiting emitter's onError.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;


final class ModulesErrorHandler implements Action1 {
    private final Subscriber emitter;

    private ModulesErrorHandler(Subscriber emitter) {
        this.emitter = emitter;
    }

    public static Action1 create(Subscriber emitter) {
        return new ModulesErrorHandler(emitter);
    }

    @Override
    public void call(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
