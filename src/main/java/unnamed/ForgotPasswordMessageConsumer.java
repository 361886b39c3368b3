package unnamed;

import rx.functions.Action1;


import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;

/**
 * Action1 that casts each emitted value to CharSequence and forwards it to
 * ForgotPasswordActivity.onEmailChanged; any other type throws ClassCastException.
 */
public final class ForgotPasswordMessageConsumer implements Action1 {
    private final ForgotPasswordActivity activity;
    private ForgotPasswordMessageConsumer(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ForgotPasswordActivity activity) {
        return new ForgotPasswordMessageConsumer(activity);
    }

    @Override
    public void call(Object value) {
        ForgotPasswordActivity.onEmailChanged(this.activity, (CharSequence) value);
    }
}
