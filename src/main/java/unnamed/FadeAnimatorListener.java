/*
 * Forwards every frame of a ValueAnimator to applyAnimatedValue on the captured FadeSection,
 * holding it strongly; instances come only from create, since the constructor is private.
 */
package unnamed;

import android.animation.ValueAnimator;

final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final ContentHost.FadeSection host;

  private FadeAnimatorListener(ContentHost.FadeSection host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    host.applyAnimatedValue(animation);
  }

  public static ValueAnimator.AnimatorUpdateListener create(ContentHost.FadeSection host) {
    return new FadeAnimatorListener(host);
  }
}
