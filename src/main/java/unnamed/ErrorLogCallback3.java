package unnamed;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance serves every subscription. The argument must be a Throwable.
 */
final class ErrorLogCallback3 implements Action1 {
    private static final ErrorLogCallback3 INSTANCE = new ErrorLogCallback3();

    private ErrorLogCallback3() {
        
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
