/*
 * Passes each ValueAnimator update to applyAnimatedValue on the captured FlipSection, which it
 * holds strongly; create is the only way to build one.
 */
package unnamed;

import android.animation.ValueAnimator;

final class FlipAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final ContentHost.FlipSection host;

  private FlipAnimatorListener(ContentHost.FlipSection host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    host.applyAnimatedValue(animation);
  }

  public static ValueAnimator.AnimatorUpdateListener create(ContentHost.FlipSection host) {
    return new FlipAnimatorListener(host);
  }
}
