package unnamed;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance; the value must be a Throwable.
 */
final class ErrorLogCallback implements Action1 {
    private static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    private ErrorLogCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ProfilePresenter.logError((Throwable)object);
    }
}
