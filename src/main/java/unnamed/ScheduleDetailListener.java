package unnamed;

import xyz.dranotra.app.module.schedule.detail.ScheduleDetailActivity$1;

/**
 * Adapts DismissListener to a static call on ScheduleDetailActivity$1, passing the held instance
 * and the click value through unchanged.
 */
public final class ScheduleDetailListener implements DismissListener {
  private final ScheduleDetailActivity$1 activity;

  private ScheduleDetailListener(ScheduleDetailActivity$1 activity) {
    this.activity = activity;
  }

  public static DismissListener create(ScheduleDetailActivity$1 activity) {
    return new ScheduleDetailListener(activity);
  }

  @Override
  public void onDismiss(int click) {
     ScheduleDetailActivity$1.dismissIfShowing(activity, click);
  }
}
