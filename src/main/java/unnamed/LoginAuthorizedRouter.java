package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.login.entity.Authorize;

/**
 * Runs when syncNetworks emits; it keeps the Authorize from login so navigateAfterLogin can route
 * on it.
 */
final class LoginAuthorizedRouter implements Consumer {
    private final LoginPresenter presenter;
    private final Authorize authorize;

    private LoginAuthorizedRouter(LoginPresenter presenter, Authorize authorize) {
        this.presenter = presenter;
        this.authorize = authorize;
    }

    public static Consumer create(LoginPresenter presenter, Authorize data) {
        return new LoginAuthorizedRouter(presenter, data);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        this.presenter.navigateAfterLogin(this.authorize, (Boolean) value);
    }
}
