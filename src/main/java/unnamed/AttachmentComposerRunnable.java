/*
 * Runnable that, when run, hands the composer activity captured at creation to that activity's
 * static dispatchScrollToLastItem, so the call can go wherever a Runnable is expected.
 */
package unnamed;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerRunnable implements Runnable {
	private final AttachmentComposerActivity activity;

	private AttachmentComposerRunnable(AttachmentComposerActivity activity) {
		this.activity = activity;
	}

	public static Runnable create(AttachmentComposerActivity activity) {
		return new AttachmentComposerRunnable(activity);
	}

	@Override
	public void run() {
		AttachmentComposerActivity.dispatchScrollToLastItem(this.activity);
	}
}
