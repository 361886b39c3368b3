/*
 * An Action1 used in saveAndDeliverModules that forwards an error from loading one module's
 * screens to the shared emitter's onError.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;


final class ScreensErrorHandler implements Action1 {
    private final Subscriber emitter;

    private ScreensErrorHandler(Subscriber emitter) {
        this.emitter = emitter;
    }

    public static Action1 create(Subscriber emitter) {
        return new ScreensErrorHandler(emitter);
    }

    @Override
    public void call(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
