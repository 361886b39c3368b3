package unnamed;

import rx.functions.Action1;


import xyz.dranotra.app.module.login.LoginActivity;

/**
 * Action1 that casts each emitted value to CharSequence and forwards it to
 * LoginActivity.onEmailChanged for the captured activity.
 */
public final class LoginActivityFirstMessageConsumer implements Action1 {
    private final LoginActivity activity;
    private LoginActivityFirstMessageConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LoginActivity activity) {
        return new LoginActivityFirstMessageConsumer(activity);
    }

    @Override
    public void call(Object value) {
        LoginActivity.onEmailChanged(this.activity, (CharSequence) value);
    }
}
