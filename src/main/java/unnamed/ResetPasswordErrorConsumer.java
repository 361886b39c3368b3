package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback for the reset request; passes the Throwable on to the presenter's onResetError.
 */
final class ResetPasswordErrorConsumer implements Consumer {
    private final ForgotPasswordPresenter presenter;

    private ResetPasswordErrorConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ForgotPasswordPresenter presenter) {
        return new ResetPasswordErrorConsumer(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        this.presenter.onResetError((Throwable) value);
    }
}
