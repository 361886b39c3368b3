package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;

/**
 * Consumer that casts each emitted value to CharSequence and forwards it to
 * ForgotPasswordActivity.onEmailChanged; any other type throws ClassCastException.
 */
public final class ForgotPasswordMessageConsumer implements Consumer {
    private final ForgotPasswordActivity activity;
    private ForgotPasswordMessageConsumer(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(ForgotPasswordActivity activity) {
        return new ForgotPasswordMessageConsumer(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        ForgotPasswordActivity.onEmailChanged(this.activity, (CharSequence) value);
    }
}
