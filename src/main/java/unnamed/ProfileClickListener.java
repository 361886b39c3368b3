/*
 * Avatar click listener bound to one feed item: each click calls onAuthorClicked with that item,
 * so the adapter's actions receive the item's authorId through onAuthorClick.
 */
package unnamed;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final FeedItemModel message;

    private ProfileClickListener(MessageAdapter adapter, FeedItemModel message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter adapter, FeedItemModel message) {
        return new ProfileClickListener(adapter, message);
    }

    @Override
    public void onClick(View v) {
        adapter.onAuthorClicked(message, v);
    }
}
