/*
 * Callback through which AttachmentAdapter reports the attachment whose action button was tapped.
 */
package unnamed;

public interface AttachmentSelectionListener {
	void onAttachmentSelected(Attachment attachment);
}
