package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Bound to the exchange secondary button. Clicks go to onPinClicked, which calls
 * onExchangeSecondaryClick.
 *
 * Built for TimelineMessageActivity instead, it is bound to one message. A click forwards that
 * message and the clicked view to onProfileClickedAction.
 */
public final class DeleteClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final TimelineMessageActivity activity;
    private final FeedItemModel message;

    private DeleteClickListener(MessageAdapter adapter, FeedItemModel message) {
        this.adapter = adapter;
        this.activity = null;
        this.message = message;
    }

    private DeleteClickListener(TimelineMessageActivity activity, FeedItemModel message) {
        this.adapter = null;
        this.activity = activity;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter adapter, FeedItemModel message) {
        return new DeleteClickListener(adapter, message);
    }

    public static View.OnClickListener create(TimelineMessageActivity activity,
            FeedItemModel message) {
        return new DeleteClickListener(activity, message);
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            adapter.onPinClicked(message, v);
            return;
        }
        TimelineMessageActivity.onProfileClickedAction(activity, message, v);
    }
}
