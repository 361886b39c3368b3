package unnamed;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance serves every subscription. The argument must be a Throwable.
 */
final class ErrorLogCallback implements Action1 {
    private static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    private ErrorLogCallback() {
        
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
