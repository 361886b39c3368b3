/*
 * Forwards a view click to TimelineMessageActivity.showOptionsMenuAction. It passes the captured
 * activity, liked flag and feed item, plus the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class LikeToggleClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  /**
   * The liked flag is captured when the listener is built, so it reflects the state at bind time,
   * not at click time.
   */
  private final boolean liked;

  private final FeedItemModel message;

  private LikeToggleClickListener(TimelineMessageActivity activity, boolean liked,
      FeedItemModel message) {
    this.activity = activity;
    this.liked = liked;
    this.message = message;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity, boolean liked,
      FeedItemModel message) {
    return new LikeToggleClickListener(activity, liked, message);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.showOptionsMenuAction(activity, liked, message, view);
  }
}
