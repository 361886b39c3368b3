/*
 * View click listener that passes the clicked view and its captured AttachmentComposerActivity to
 * the static onSecondaryClick.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerSecondaryClick implements View.OnClickListener {
    private final AttachmentComposerActivity activity;

    private AttachmentComposerSecondaryClick(AttachmentComposerActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new listener on every call, because each listener carries its own activity.
     */
    public static View.OnClickListener create(AttachmentComposerActivity activity) {
        return new AttachmentComposerSecondaryClick(activity);
    }

    @Override
    public void onClick(View view) {
        AttachmentComposerActivity.onSecondaryClick(this.activity, view);
    }
}
