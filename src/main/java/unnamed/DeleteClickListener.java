package unnamed;

import android.view.View;

/**
 * Bound to the exchange secondary button. Clicks go to onPinClicked, which calls
 * onExchangeSecondaryClick.
 */
final class DeleteClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final FeedItemModel message;

    private DeleteClickListener(MessageAdapter adapter, FeedItemModel message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter adapter, FeedItemModel message) {
        return new DeleteClickListener(adapter, message);
    }

    @Override
    public void onClick(View v) {
        adapter.onPinClicked(message, v);
    }
}
