/*
 * Wraps a TimelineMessageActivity so a view click runs the activity's static
 * playHeartAnimationAction. The activity and the clicked view are passed on.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ActivityClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private ActivityClickListener(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity) {
    return new ActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.playHeartAnimationAction(activity, view);
  }
}
