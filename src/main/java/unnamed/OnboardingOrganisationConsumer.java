/*
 * Rx callback that casts each emitted value to Organisation and hands it, with the held activity,
 * to OnboardingActivity.buildPages.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.app.module.onboarding.OnboardingActivity;
import xyz.dranotra.model.common.entity.Organisation;

public final class OnboardingOrganisationConsumer implements Action1 {
  private final OnboardingActivity activity;

  private OnboardingOrganisationConsumer(OnboardingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(OnboardingActivity activity) {
    return new OnboardingOrganisationConsumer(activity);
  }

  @Override
  public void call(Object o) {
    // Any non-Organisation value throws ClassCastException here.
    OnboardingActivity.buildPages(activity, (Organisation) o);
  }
}
