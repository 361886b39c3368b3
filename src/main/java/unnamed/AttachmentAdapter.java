/*
 * Binds attachment rows in a single-layout adapter and sends a tap on a row's action button to the
 * listener given at construction, through a click listener made for each bound item.
 */
package unnamed;

import android.view.View;

public class AttachmentAdapter extends SingleTypeAdapter<Attachment, FileAttachmentBinding> {
	private AttachmentSelectionListener listener = null;

	public AttachmentAdapter(AttachmentSelectionListener listener) {
		super(R.layout.item_file_attachment);
		this.listener = listener;
	}

	@Override
	protected void onBindItem(FileAttachmentBinding binding, Attachment item, int position) {
		// A null label falls back to a fixed Dutch placeholder.
		binding.label.setText(item.label != null ? item.label : "Bijlage");
		binding.actionButton.setOnClickListener(AttachmentClickListener.create(this, item));
	}

	void onAttachmentClick(Attachment item, View view) {
		this.listener.onAttachmentSelected(item);
	}

	@Override
	protected void onUnbindItem(FileAttachmentBinding binding) {
		// Clears the label so a recycled row shows no stale text.
		binding.label.setText("");
	}
}
