/*
 * View click listener holding only the adapter; each click calls MessageAdapter.onFooterClick with
 * the clicked view, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

final class OwnerClickListenerB implements View.OnClickListener {
    private final MessageAdapter adapter;

    private OwnerClickListenerB(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new OwnerClickListenerB(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onFooterClick(v);
    }
}
