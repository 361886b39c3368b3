/*
 * Turns a view click into TimelineMessageActivity.onScheduleClickedAction. It passes the activity
 * and feed item captured at creation, plus the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class EditClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final FeedItemModel message;

  private EditClickListener(TimelineMessageActivity activity, FeedItemModel message) {
    this.activity = activity;
    this.message = message;
  }

  /**
   * Each listener is tied to one FeedItemModel, so build a new one per bound item.
   */
  public static View.OnClickListener create(TimelineMessageActivity activity, FeedItemModel message) {
    return new EditClickListener(activity, message);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onScheduleClickedAction(activity, message, view);
  }
}
