package unnamed;

import xyz.dranotra.app.module.schedule.detail.ScheduleDetailActivity;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Adapts the PDF view's load-complete callback to ScheduleDetailActivity, passing the held instance
 * and the click value through unchanged.
 */
public final class ScheduleDetailListener implements OnLoadCompleteListener {
  private final ScheduleDetailActivity activity;

  private ScheduleDetailListener(ScheduleDetailActivity activity) {
    this.activity = activity;
  }

  public static OnLoadCompleteListener create(ScheduleDetailActivity activity) {
    return new ScheduleDetailListener(activity);
  }

  @Override
  public void loadComplete(int click) {
     activity.dismissIfShowing(click);
  }
}
