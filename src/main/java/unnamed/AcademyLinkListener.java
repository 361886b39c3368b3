package unnamed;

import xyz.dranotra.app.module.academy.detail.AcademyContentActivity;

/**
 * Passes each selected path to AcademyContentActivity.loadModule of the captured
 * activity, which it holds strongly.
 */
public final class AcademyLinkListener implements LinkListener {
  private final AcademyContentActivity activity;

  private AcademyLinkListener(AcademyContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLinkClick(String path) {
    activity.loadModule(path);
  }

  public static LinkListener create(AcademyContentActivity activity) {
    return new AcademyLinkListener(activity);
  }
}
