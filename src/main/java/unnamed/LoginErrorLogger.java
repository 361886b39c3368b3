package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance that logs errors at debug level through LoginPresenter.logError.
 */
final class LoginErrorLogger implements Consumer {
    private static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    private LoginErrorLogger() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        LoginPresenter.logError((Throwable) value);
    }
}
