/*
 * Forwards a view click to the static LoginActivity.onForgotPasswordClicked, with the activity
 * captured by create and the clicked view, so a static method can act as a click listener for one
 * activity.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.login.LoginActivity;

public final class LoginActivityForgotClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    private LoginActivityForgotClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new LoginActivityForgotClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        LoginActivity.onForgotPasswordClicked(this.activity, view);
    }
}
