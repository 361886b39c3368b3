/*
 * Routes a view click to the static LoginActivity.onLoginClicked, supplying the activity captured
 * by create and the clicked view.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;
    private LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * A new instance is made for each activity passed in.
     */
    public static View.OnClickListener create(LoginActivity activity) {
        return new LoginClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        LoginActivity.onLoginClicked(this.activity, view);
    }
}
