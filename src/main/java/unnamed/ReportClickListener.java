/*
 * Forwards a view click to TimelineMessageActivity.onAuthorClickedAction, passing the captured
 * activity and feed item plus the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ReportClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final FeedItemModel message;

  private ReportClickListener(TimelineMessageActivity activity, FeedItemModel message) {
    this.activity = activity;
    this.message = message;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity,
      FeedItemModel message) {
    // Binds one feed item per listener, so a recycled row needs a fresh listener.
    return new ReportClickListener(activity, message);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onAuthorClickedAction(activity, message, view);
  }
}
