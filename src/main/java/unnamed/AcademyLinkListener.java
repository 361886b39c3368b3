package unnamed;

import xyz.dranotra.app.module.academy.detail.AcademyContentActivity;

/**
 * Passes each selected path to AcademyContentActivity.openModuleLink together with the captured
 * activity, which it holds strongly.
 */
public final class AcademyLinkListener implements LinkListener {
  private final AcademyContentActivity activity;

  private AcademyLinkListener(AcademyContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLinkSelected(String path) {
    AcademyContentActivity.openModuleLink(activity, path);
  }

  public static LinkListener create(AcademyContentActivity activity) {
    return new AcademyLinkListener(activity);
  }
}
