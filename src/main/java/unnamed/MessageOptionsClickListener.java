/*
 * Forwards a view click to TimelineMessageActivity.onLikesClickedAction, passing the captured
 * activity and feed item plus the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class MessageOptionsClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final FeedItemModel message;

  private MessageOptionsClickListener(TimelineMessageActivity activity, FeedItemModel message) {
    this.activity = activity;
    this.message = message;
  }

  /**
   * Each call wraps one FeedItemModel, so each bound item needs its own listener.
   */
  public static View.OnClickListener create(TimelineMessageActivity activity, FeedItemModel message) {
    return new MessageOptionsClickListener(activity, message);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onLikesClickedAction(activity, message, view);
  }
}
