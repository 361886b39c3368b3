/*
 * Attachment selection listener that forwards the selected attachment unchanged to
 * MessageAdapter.onAttachmentSelected; it holds no state besides the adapter.
 */
package unnamed;

final class OwnerDataCallback implements AttachmentSelectionListener {
    private final MessageAdapter adapter;

    private OwnerDataCallback(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static AttachmentSelectionListener create(MessageAdapter adapter) {
        return new OwnerDataCallback(adapter);
    }

    @Override
    public void onAttachmentSelected(Attachment att) {
        adapter.onAttachmentSelected(att);
    }
}
