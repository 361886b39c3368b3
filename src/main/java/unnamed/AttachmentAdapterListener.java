/*
 * Callbacks that an attachment list raises for a tapped or removed item, given by position.
 */
package unnamed;

import android.view.View;

public interface AttachmentAdapterListener {
    void onItemClick(View view, int position);

    void onItemRemove(int position);
}
