/*
 * Rx error callback for the login request: it casts the emitted value to Throwable and passes it
 * to LoginPresenter.onLoginError.
 */
package unnamed;

import rx.functions.Action1;


final class LoginErrorConsumer implements Action1 {
    private final LoginPresenter presenter;

    private LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LoginPresenter presenter) {
        return new LoginErrorConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.onLoginError((Throwable) value);
    }
}
