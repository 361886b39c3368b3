/*
 * Popup menu listener bound to one feed item: MessageAdapter.onMenuItemSelected receives that item
 * and the chosen menu item, and its boolean result is returned as the menu's handled flag.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class OwnerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final MessageAdapter adapter;
    private final FeedItemModel item;

    private OwnerMenuItemClickListener(MessageAdapter adapter, FeedItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static PopupMenu.OnMenuItemClickListener create(MessageAdapter adapter, FeedItemModel item) {
        return new OwnerMenuItemClickListener(adapter, item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item1) {
        return adapter.onMenuItemSelected(item, item1);
    }
}
