package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Bound to one message. A click forwards that message and the clicked view to
 * onProfileClickedAction.
 */
public final  class DeleteClickListener2 implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final FeedItemModel message;

  private DeleteClickListener2(TimelineMessageActivity activity, FeedItemModel message) {
    this.activity = activity;
    this.message = message;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity,
      FeedItemModel message) {
    return new DeleteClickListener2(activity, message);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onProfileClickedAction(activity, message, view);
  }
}
