/*
 * Click listener for a row's remove control. It keeps the adapter and the row position and calls
 * onRemoveClicked with them on a tap.
 */
package unnamed;

import android.view.View;


final class AttachmentRemoveClickListener implements View.OnClickListener {
    private final AttachmentAdapter2 adapter;
    /**
     * Set when the row is bound and not recomputed at click time.
     */
    private final int position;

    private AttachmentRemoveClickListener(AttachmentAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(AttachmentAdapter2 adapter, int position) {
        return new AttachmentRemoveClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onRemoveClicked(position, view);
    }
}
