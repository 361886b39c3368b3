/*
 * Captures a timeline message binding and a feed item so a click can call
 * MessageAdapter.onPollClick with both plus the clicked view; both values are fixed at creation,
 * so each row needs its own listener.
 */
package unnamed;

import android.view.View;

final class OwnerPollClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final TimelineMessageBinding binding;
    private final FeedItemModel item;

    private OwnerPollClickListener(MessageAdapter adapter, TimelineMessageBinding binding, FeedItemModel item) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }

    public static View.OnClickListener create(MessageAdapter adapter, TimelineMessageBinding binding, FeedItemModel item) {
        return new OwnerPollClickListener(adapter, binding, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onPollClick(binding, item, v);
    }
}
