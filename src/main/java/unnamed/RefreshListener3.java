/*
 * Adapts a swipe-to-refresh gesture into TimelineMessageActivity.reloadMessagesAction for the
 * activity captured at creation.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener  {
  private final TimelineMessageActivity activity;

  private RefreshListener3(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TimelineMessageActivity activity) {
    return new RefreshListener3(activity);
  }

  @Override
  public void onRefresh() {
    // Runs on every pull gesture; the refresh indicator is left to whatever the activity method
    // does.
    TimelineMessageActivity.reloadMessagesAction(activity);
  }
}
