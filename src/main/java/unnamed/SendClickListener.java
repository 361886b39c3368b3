/*
 * The private constructor leaves create as the only way to build one, returned as a plain
 * View.OnClickListener; the listener keeps a strong reference to the activity for as long as it
 * exists.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Holds only the activity. Each click forwards the clicked view to onSendClickedAction.
 */
public final  class SendClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private SendClickListener(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity) {
    return new SendClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onSendClickedAction(activity, view);
  }
}
