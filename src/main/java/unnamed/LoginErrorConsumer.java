package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback for login; hands the Throwable to onLoginError, which shows the failure dialog.
 */
final class LoginErrorConsumer implements Consumer {
    private final LoginPresenter presenter;

    private LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LoginPresenter presenter) {
        return new LoginErrorConsumer(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        this.presenter.onLoginError((Throwable) value);
    }
}
