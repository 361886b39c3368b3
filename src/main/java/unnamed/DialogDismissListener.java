/*
 * A single shared, stateless dialog button listener; every press goes to the static
 * ProfileFragment.dismissDialog, so the one instance from getInstance serves all dialogs.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        ProfileFragment.dismissDialog(dialogInterface, n);
    }
}
