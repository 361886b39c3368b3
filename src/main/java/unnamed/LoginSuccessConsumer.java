/*
 * Rx success callback for the login request: it casts the emitted value to Authorize and hands it
 * to LoginPresenter.onLoginSuccess, which checks the token before connecting and navigating.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.login.entity.Authorize;

final class LoginSuccessConsumer implements Action1 {
    private final LoginPresenter presenter;

    private LoginSuccessConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LoginPresenter presenter) {
        return new LoginSuccessConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.onLoginSuccess((Authorize) value);
    }
}
