package unnamed;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance per kind serves every subscription; the value must be a
 * Throwable. getInstance logs through ProfilePresenter, create prints the stack trace.
 */
final class ErrorLogCallback implements Action1 {
    private static final ErrorLogCallback INSTANCE = new ErrorLogCallback();
    private static final ErrorLogCallback PRINTER = new ErrorLogCallback(true);
    private final boolean print;

    private ErrorLogCallback() {
        this.print = false;
    }

    private ErrorLogCallback(boolean print) {
        this.print = print;
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    public static Action1 create() {
        return PRINTER;
    }

    @Override
    public void call(Object object) {
        if (print) {
            ((Throwable) object).printStackTrace();
            return;
        }
        ProfilePresenter.logError((Throwable)object);
    }
}
