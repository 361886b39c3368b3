/*
 * Binds one feed item to a view's click: the item captured at creation is passed with the clicked
 * view to MessageAdapter.onDeleteClick, so each row needs its own listener.
 */
package unnamed;

import android.view.View;

final class OwnerDeleteClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final FeedItemModel item;

    private OwnerDeleteClickListener(MessageAdapter adapter, FeedItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(MessageAdapter adapter, FeedItemModel item) {
        return new OwnerDeleteClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onDeleteClick(item, v);
    }
}
