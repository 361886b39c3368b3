/*
 * Rx callback that pairs the Authorize result of a login with the Boolean later emitted by
 * syncNetworks, and hands both to LoginPresenter.navigateAfterLogin.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.login.entity.Authorize;

final class LoginAuthorizedRouter implements Action1 {
    private final LoginPresenter presenter;
    private final Authorize authorize;

    private LoginAuthorizedRouter(LoginPresenter presenter, Authorize authorize) {
        this.presenter = presenter;
        this.authorize = authorize;
    }

    public static Action1 create(LoginPresenter presenter, Authorize data) {
        return new LoginAuthorizedRouter(presenter, data);
    }

    @Override
    public void call(Object value) {
        // Any emission that is not a Boolean throws ClassCastException here.
        this.presenter.navigateAfterLogin(this.authorize, (Boolean) value);
    }
}
