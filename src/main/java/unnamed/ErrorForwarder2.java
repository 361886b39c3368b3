package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Ends the outer operation with onError when the inner Observable fails.
 */
final class ErrorForwarder2 implements Action1 {
    private final Subscriber emitter;

    private ErrorForwarder2(Subscriber emitter) {
        this.emitter = emitter;
    }

    public static Action1 create(Subscriber emitter) {
        return new ErrorForwarder2(emitter);
    }

    @Override
    public void call(Object error) {
        this.emitter.onError((Throwable)error);
    }
}
