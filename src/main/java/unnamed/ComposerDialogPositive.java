/*
 * Dialog click listener tied to one ComposerActivity. It forwards each click, with the dialog and
 * the button, to the static onDialogPositiveClick.
 */
package unnamed;

import android.content.DialogInterface;


import xyz.dranotra.app.module.timeline.composer.ComposerActivity;

public final class ComposerDialogPositive implements DialogInterface.OnClickListener {
    private final ComposerActivity activity;

    private ComposerDialogPositive(ComposerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener that carries the given activity.
     */
    public static DialogInterface.OnClickListener create(ComposerActivity activity) {
        return new ComposerDialogPositive(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ComposerActivity.onDialogPositiveClick(this.activity, dialog, which);
    }
}
