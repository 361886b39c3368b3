/*
 * Relays every ValueAnimator update to applyAnimatedValue on the captured ZoomSection, holding it
 * strongly; the private constructor leaves create as the only factory.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final ContentHost.ZoomSection host;

  private ZoomAnimatorListener(ContentHost.ZoomSection host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    host.applyAnimatedValue(animation);
  }

  public static ValueAnimator.AnimatorUpdateListener create(ContentHost.ZoomSection host) {
    return new ZoomAnimatorListener(host);
  }
}
