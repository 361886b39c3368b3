/*
 * Wraps a TimelineMessageActivity so a view click runs the activity's static
 * playBadgeAnimationAction. The activity and the clicked view are passed on.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class FooterClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private FooterClickListener(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity) {
    return new FooterClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.playBadgeAnimationAction(activity, view);
  }
}
