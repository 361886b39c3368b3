/*
 * Dialog click listener tied to one AttachmentComposerActivity. It forwards each click, with the
 * dialog and the button, to the static onDialogPrimaryClick.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerDialogPrimary implements DialogInterface.OnClickListener {
    /**
     * The activity is set once in create. Each create call builds a new listener, so no instance
     * is shared between activities.
     */
    private final AttachmentComposerActivity activity;

    private AttachmentComposerDialogPrimary(AttachmentComposerActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(AttachmentComposerActivity activity) {
        return new AttachmentComposerDialogPrimary(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AttachmentComposerActivity.onDialogPrimaryClick(this.activity, dialog, which);
    }
}
