/*
 * Row click listener that keeps an adapter and a row position, and reports a tap on that row
 * through notifyItemClicked.
 */
package unnamed;

import android.view.View;


final class AttachmentItemClickListener implements View.OnClickListener {
    private final AttachmentAdapter2 adapter;
    /**
     * Set when the row is bound and not looked up again at click time.
     */
    private final int position;

    private AttachmentItemClickListener(AttachmentAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(AttachmentAdapter2 adapter, int position) {
        return new AttachmentItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyItemClicked(position, view);
    }
}
