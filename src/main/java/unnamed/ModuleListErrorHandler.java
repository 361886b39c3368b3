/*
 * An Action1 that forwards a Throwable from loadModules to the captured emitter's onError, so
 * subscribers of fetchModulesByCourse receive the failure.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;


final class ModuleListErrorHandler implements Action1 {
    private final Subscriber emitter;

    private ModuleListErrorHandler(Subscriber emitter) {
        this.emitter = emitter;
    }

    public static Action1 create(Subscriber emitter) {
        return new ModuleListErrorHandler(emitter);
    }

    @Override
    public void call(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
