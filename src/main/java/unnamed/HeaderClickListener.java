package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Welcome card button handler that forwards to onWelcomeButtonClick and keeps no per-item state.
 *
 * Built for TimelineMessageActivity instead, it holds only the activity. Each click opens the
 * likes page through openLikesPageAction with the clicked view.
 */
public final class HeaderClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final TimelineMessageActivity activity;

    private HeaderClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
        this.activity = null;
    }

    private HeaderClickListener(TimelineMessageActivity activity) {
        this.adapter = null;
        this.activity = activity;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new HeaderClickListener(adapter);
    }

    public static View.OnClickListener create(TimelineMessageActivity activity) {
        return new HeaderClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            adapter.onWelcomeButtonClick(v);
            return;
        }
        TimelineMessageActivity.openLikesPageAction(activity, v);
    }
}
