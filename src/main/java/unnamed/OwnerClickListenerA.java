/*
 * View click listener holding only the adapter; each click calls MessageAdapter.onContentClick
 * with the clicked view, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

final class OwnerClickListenerA implements View.OnClickListener {
    private final MessageAdapter adapter;

    private OwnerClickListenerA(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new OwnerClickListenerA(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onContentClick(v);
    }
}
