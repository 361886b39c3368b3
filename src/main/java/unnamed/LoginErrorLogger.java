package unnamed;

import rx.functions.Action1;


/**
 * Stateless shared instance that logs errors at debug level through LoginPresenter.logError.
 */
final class LoginErrorLogger implements Action1 {
    private static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    private LoginErrorLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        LoginPresenter.logError((Throwable) value);
    }
}
