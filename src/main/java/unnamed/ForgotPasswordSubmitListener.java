/*
 * Forwards a click on a view to the static ForgotPasswordActivity.onSubmitClicked, passing the
 * activity captured by create and the clicked view.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordSubmitListener implements View.OnClickListener {
    private final ForgotPasswordActivity activity;

    private ForgotPasswordSubmitListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener bound to the given activity.
     */
    public static View.OnClickListener create(ForgotPasswordActivity activity) {
        return new ForgotPasswordSubmitListener(activity);
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.onSubmitClicked(this.activity, view);
    }
}
