package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.app.module.login.LoginActivity;

/**
 * Consumer that casts each emitted value to CharSequence and forwards it to
 * LoginActivity.onPasswordChanged for the captured activity.
 */
public final class LoginActivitySecondMessageConsumer implements Consumer {
    private final LoginActivity activity;

    private LoginActivitySecondMessageConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(LoginActivity activity) {
        return new LoginActivitySecondMessageConsumer(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object value) {
        LoginActivity.onPasswordChanged(this.activity, (CharSequence) value);
    }
}
