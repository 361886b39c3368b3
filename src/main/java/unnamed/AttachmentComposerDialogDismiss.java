/*
 * Dialog click listener with no state, shared as a single instance. It passes the dialog and the
 * clicked button to the static AttachmentComposerActivity.onDialogDismissClick.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerDialogDismiss implements DialogInterface.OnClickListener {
    /**
     * It holds no activity reference, so this one instance can serve every dialog.
     */
    private static final AttachmentComposerDialogDismiss INSTANCE = new AttachmentComposerDialogDismiss();

    private AttachmentComposerDialogDismiss() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AttachmentComposerActivity.onDialogDismissClick(dialog, which);
    }
}
