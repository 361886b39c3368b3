/*
 * Rx success callback for the password-reset request: it casts the emitted value to TokenResponse
 * and passes it to ForgotPasswordPresenter.onResetSuccess, which ends loading and shows the
 * confirmation dialog.
 */
package unnamed;

import rx.functions.Action1;


final class ResetPasswordSuccessConsumer implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private ResetPasswordSuccessConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ForgotPasswordPresenter presenter) {
        return new ResetPasswordSuccessConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.onResetSuccess((TokenResponse) value);
    }
}
