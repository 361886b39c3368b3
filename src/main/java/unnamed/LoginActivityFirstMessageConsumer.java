package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.app.module.login.LoginActivity;

/**
 * Consumer that casts each emitted value to CharSequence and forwards it to
 * LoginActivity.onEmailChanged for the captured activity.
 */
public final class LoginActivityFirstMessageConsumer implements Consumer {
    private final LoginActivity activity;
    private LoginActivityFirstMessageConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(LoginActivity activity) {
        return new LoginActivityFirstMessageConsumer(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        LoginActivity.onEmailChanged(this.activity, (CharSequence) value);
    }
}
