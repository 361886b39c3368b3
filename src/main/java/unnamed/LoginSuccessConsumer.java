package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.login.entity.Authorize;

/**
 * Success callback for login; casts the emitted value to Authorize, which may be null, and passes
 * it to onLoginSuccess.
 */
final class LoginSuccessConsumer implements Consumer {
    private final LoginPresenter presenter;

    private LoginSuccessConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LoginPresenter presenter) {
        return new LoginSuccessConsumer(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        this.presenter.onLoginSuccess((Authorize) value);
    }
}
