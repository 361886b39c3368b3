package unnamed;

import xyz.dranotra.app.module.academy.detail.AcademyContentActivity;

/**
 * Calls AcademyContentActivity.scrollToTop on the captured activity when run. It holds the activity
 * strongly.
 */
public final class AcademyRefreshRunnable implements Runnable {
  private final AcademyContentActivity activity;

  private AcademyRefreshRunnable(AcademyContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.scrollToTop();
  }

  public static Runnable create(AcademyContentActivity activity) {
    return new AcademyRefreshRunnable(activity);
  }
}
