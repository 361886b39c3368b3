package unnamed;

import rx.functions.Action1;


import xyz.dranotra.app.module.login.LoginActivity;

/**
 * Action1 that casts each emitted value to CharSequence and forwards it to
 * LoginActivity.onPasswordChanged for the captured activity.
 */
public final class LoginActivitySecondMessageConsumer implements Action1 {
    private final LoginActivity activity;

    private LoginActivitySecondMessageConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LoginActivity activity) {
        return new LoginActivitySecondMessageConsumer(activity);
    }

    @Override
    public void call(Object value) {
        LoginActivity.onPasswordChanged(this.activity, (CharSequence) value);
    }
}
