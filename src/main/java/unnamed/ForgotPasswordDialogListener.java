/*
 * Adapts a dialog button click to the static ForgotPasswordActivity.onErrorDialogClosed, passing
 * along the activity captured at creation together with the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordDialogListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordActivity activity;

    private ForgotPasswordDialogListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordActivity activity) {
        return new ForgotPasswordDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is passed in explicitly because the target method is static.
        ForgotPasswordActivity.onErrorDialogClosed(this.activity, dialog, which);
    }
}
