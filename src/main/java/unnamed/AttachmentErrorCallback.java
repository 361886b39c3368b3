/*
 * Shared stateless RxJava error action: it casts what it receives to Throwable and passes it to
 * the composer activity's static dispatchLogError, so a single instance can be reused.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentErrorCallback implements Action1 {
	private static final AttachmentErrorCallback INSTANCE = new AttachmentErrorCallback();

	private AttachmentErrorCallback() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object arg) {
		AttachmentComposerActivity.dispatchLogError((Throwable) arg);
	}
}
