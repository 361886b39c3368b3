/*
 * Binds one feed item to a view's click: the item captured at creation is passed with the clicked
 * view to MessageAdapter.onCopyClick, so each row needs its own listener.
 */
package unnamed;

import android.view.View;

final class OwnerCopyClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final FeedItemModel item;

    private OwnerCopyClickListener(MessageAdapter adapter, FeedItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(MessageAdapter adapter, FeedItemModel item) {
        return new OwnerCopyClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onCopyClick(item, v);
    }
}
