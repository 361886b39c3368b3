/*
 * View click listener holding only the adapter; each click calls MessageAdapter.onFooterAction
 * with the clicked view, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

final class OwnerClickListenerD implements View.OnClickListener {
    private final MessageAdapter adapter;

    private OwnerClickListenerD(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new OwnerClickListenerD(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onFooterAction(v);
    }
}
