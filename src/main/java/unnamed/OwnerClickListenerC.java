/*
 * View click listener holding only the adapter; each click calls MessageAdapter.onHeaderClick with
 * the clicked view, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

final class OwnerClickListenerC implements View.OnClickListener {
    private final MessageAdapter adapter;

    private OwnerClickListenerC(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new OwnerClickListenerC(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onHeaderClick(v);
    }
}
