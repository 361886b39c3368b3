/*
 * Captures the adapter and a list at creation and passes that same list object, with the clicked
 * view, to MessageAdapter.onListClick; the reference is stored, not copied.
 */
package unnamed;

import android.view.View;

import java.util.List;

final class OwnerListClickListenerA implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final List items;

    private OwnerListClickListenerA(MessageAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    public static View.OnClickListener create(MessageAdapter adapter, List items) {
        return new OwnerListClickListenerA(adapter, items);
    }

    @Override
    public void onClick(View v) {
        adapter.onListClick(items, v);
    }
}
