/*
 * Captures the adapter, a timeline message binding, a flagged value and a feed item at creation; a
 * click passes all three plus the view to MessageAdapter.onFlaggedClick. Because flagged is fixed
 * when the listener is made, a new listener must be set whenever the flag changes, or clicks
 * report the old value.
 */
package unnamed;

import android.view.View;

final class OwnerFlaggedClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final TimelineMessageBinding binding;
    private final boolean flagged;
    private final FeedItemModel item;

    private OwnerFlaggedClickListener(MessageAdapter adapter, TimelineMessageBinding binding, boolean flagged,
                                      FeedItemModel item) {
        this.adapter = adapter;
        this.binding = binding;
        this.flagged = flagged;
        this.item = item;
    }

    public static View.OnClickListener create(MessageAdapter adapter, TimelineMessageBinding binding, boolean flagged,
                                              FeedItemModel item) {
        return new OwnerFlaggedClickListener(adapter, binding, flagged, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onFlaggedClick(binding, flagged, item, v);
    }
}
