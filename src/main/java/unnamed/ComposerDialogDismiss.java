/*
 * Shared dialog click listener with no state. It passes the dialog and the clicked button to the
 * static ComposerActivity.onDialogDismissClick.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.timeline.composer.ComposerActivity;

public final class ComposerDialogDismiss implements DialogInterface.OnClickListener {
    /**
     * It holds no activity, so one instance serves all dialogs.
     */
    private static final ComposerDialogDismiss INSTANCE = new ComposerDialogDismiss();

    private ComposerDialogDismiss() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ComposerActivity.onDialogDismissClick(dialog, which);
    }
}
