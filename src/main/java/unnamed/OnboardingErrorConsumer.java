/*
 * Rx callback that casts the emitted value to Throwable and passes it, with the held activity, to
 * OnboardingActivity.onLoadFailed.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.app.module.onboarding.OnboardingActivity;

public final class OnboardingErrorConsumer implements Action1 {
  private final OnboardingActivity activity;

  private OnboardingErrorConsumer(OnboardingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(OnboardingActivity activity) {
    return new OnboardingErrorConsumer(activity);
  }

  @Override
  public void call(Object o) {
    // Any non-Throwable value throws ClassCastException here.
    OnboardingActivity.onLoadFailed(activity, (Throwable) o);
  }
}
