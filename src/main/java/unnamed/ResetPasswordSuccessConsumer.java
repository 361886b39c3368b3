package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Success callback for the reset request; casts the emitted value to TokenResponse and passes it
 * to onResetSuccess.
 */
final class ResetPasswordSuccessConsumer implements Consumer {
    private final ForgotPasswordPresenter presenter;

    private ResetPasswordSuccessConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ForgotPasswordPresenter presenter) {
        return new ResetPasswordSuccessConsumer(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        this.presenter.onResetSuccess((TokenResponse) value);
    }
}
