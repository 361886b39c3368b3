/*
 * Dialog click listener tied to one ComposerActivity. It forwards each click, with the dialog and
 * the button, to the static onDialogNegativeClick.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.timeline.composer.ComposerActivity;

public final class ComposerDialogNegative implements DialogInterface.OnClickListener {
    private final ComposerActivity activity;

    private ComposerDialogNegative(ComposerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener that carries the given activity.
     */
    public static DialogInterface.OnClickListener create(ComposerActivity activity) {
        return new ComposerDialogNegative(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ComposerActivity.onDialogNegativeClick(this.activity, dialog, which);
    }
}
