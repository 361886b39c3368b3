/*
 * Callback for a tap on an attachment, receiving the tapped view and its Attachment.
 */
package unnamed;

import android.view.View;

public interface OnAttachmentClickListener {
    void onAttachmentClick(View view, Attachment attachment);
}
