/*
 * View click listener that passes the clicked view and its captured AttachmentComposerActivity to
 * the static onPrimaryClick.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerPrimaryClick implements View.OnClickListener {
    private final AttachmentComposerActivity activity;

    private AttachmentComposerPrimaryClick(AttachmentComposerActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new listener on every call, because each listener carries its own activity.
     */
    public static View.OnClickListener create(AttachmentComposerActivity activity) {
        return new AttachmentComposerPrimaryClick(activity);
    }

    @Override
    public void onClick(View view) {
        AttachmentComposerActivity.onPrimaryClick(this.activity, view);
    }
}
