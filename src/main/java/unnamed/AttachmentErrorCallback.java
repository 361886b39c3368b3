package unnamed;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

/**
 * Shared stateless instance that sends any Throwable it receives to dispatchLogError.
 */
public final class AttachmentErrorCallback implements ceh {
	private static final AttachmentErrorCallback INSTANCE = new AttachmentErrorCallback();

	private AttachmentErrorCallback() {
	}

	public static ceh getInstance() {
		return INSTANCE;
	}

	@Override
	public void a(Object arg) {
		AttachmentComposerActivity.dispatchLogError((Throwable) arg);
	}
}
