/*
 * Ordinary view clicks are routed to MessageAdapter.onListLongClick with the list captured at
 * creation and the clicked view; the list reference is stored, not copied.
 */
package unnamed;

import android.view.View;

import java.util.List;

final class OwnerListClickListenerB implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final List items;

    private OwnerListClickListenerB(MessageAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    public static View.OnClickListener create(MessageAdapter adapter, List items) {
        return new OwnerListClickListenerB(adapter, items);
    }

    @Override
    public void onClick(View v) {
        adapter.onListLongClick(items, v);
    }
}
