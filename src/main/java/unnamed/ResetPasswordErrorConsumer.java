/*
 * Rx error callback for the password-reset request: it casts the emitted value to Throwable and
 * passes it to ForgotPasswordPresenter.onResetError, which logs it and shows an error dialog.
 */
package unnamed;

import rx.functions.Action1;


final class ResetPasswordErrorConsumer implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private ResetPasswordErrorConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ForgotPasswordPresenter presenter) {
        return new ResetPasswordErrorConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.onResetError((Throwable) value);
    }
}
