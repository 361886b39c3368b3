package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Holds only the activity. Each click forwards the clicked view to onRetryClickedAction.
 */
public final  class BackClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private BackClickListener(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity) {
    return new BackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.onRetryClickedAction(activity, view);
  }
}
