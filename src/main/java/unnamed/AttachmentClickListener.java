/*
 * Click listeners that carry their attachment along: an instance from create calls
 * AttachmentAdapter.onAttachmentClick with the stored attachment, while of returns a lambda that
 * passes the attachment and view to a ChannelChipAdapter's onItemClick instead.
 */
package unnamed;

import android.view.View;

final class AttachmentClickListener implements View.OnClickListener {
	private final AttachmentAdapter adapter;
	private final Attachment attachment;

	private AttachmentClickListener(AttachmentAdapter adapter, Attachment attachment) {
		this.adapter = adapter;
		this.attachment = attachment;
	}

	public static View.OnClickListener create(AttachmentAdapter adapter, Attachment attachment) {
		return new AttachmentClickListener(adapter, attachment);
	}


	public static View.OnClickListener of(ChannelChipAdapter adapter, Attachment attachment) {
		return view -> adapter.onItemClick(attachment, view);
	}
	@Override
	public void onClick(View view) {
		this.adapter.onAttachmentClick(this.attachment, view);
	}
}
