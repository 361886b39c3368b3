/*
 * Focus listener that forwards each focus gain or loss, with the view involved, to the composer
 * activity's static dispatchToggleComposerPanel, passing the activity captured at creation so the
 * static method can act on it.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentFocusChangeListener implements View.OnFocusChangeListener {
	private final AttachmentComposerActivity activity;

	private AttachmentFocusChangeListener(AttachmentComposerActivity activity) {
		this.activity = activity;
	}

	public static View.OnFocusChangeListener create(AttachmentComposerActivity activity) {
		return new AttachmentFocusChangeListener(activity);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		AttachmentComposerActivity.dispatchToggleComposerPanel(this.activity, view, hasFocus);
	}
}
