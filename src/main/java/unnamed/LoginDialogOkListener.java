/*
 * One shared dialog click listener that forwards the dialog and button index to the static
 * LoginActivity.onDialogDismissedBridge; it holds no state, so the single instance serves every
 * caller.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.login.LoginActivity;

public final class LoginDialogOkListener implements DialogInterface.OnClickListener {
    private static final LoginDialogOkListener INSTANCE = new LoginDialogOkListener();

    private LoginDialogOkListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.onDialogDismissedBridge(dialog, which);
    }
}
