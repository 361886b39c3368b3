/*
 * Dialog button listener bound to one composer activity and one attachment index. On a click it
 * passes both, with the dialog and the pressed button's which value, to the activity's static
 * dispatchDeleteAttachment. The index is fixed at creation.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentDialogClickListener implements DialogInterface.OnClickListener {
	private final AttachmentComposerActivity activity;
	private final int attachmentIndex;

	private AttachmentDialogClickListener(AttachmentComposerActivity activity, int attachmentIndex) {
		this.activity = activity;
		this.attachmentIndex = attachmentIndex;
	}

	public static DialogInterface.OnClickListener create(AttachmentComposerActivity activity, int attachmentIndex) {
		return new AttachmentDialogClickListener(activity, attachmentIndex);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AttachmentComposerActivity.dispatchDeleteAttachment(this.activity, this.attachmentIndex, dialog, which);
	}
}
