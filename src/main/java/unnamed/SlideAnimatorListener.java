/*
 * Sends each ValueAnimator frame to applyAnimatedValue on the captured SlideSection and holds that
 * section strongly; it is built only through the static create.
 */
package unnamed;

import android.animation.ValueAnimator;

final class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final ContentHost.SlideSection host;

  private SlideAnimatorListener(ContentHost.SlideSection host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    host.applyAnimatedValue(animation);
  }

  public static ValueAnimator.AnimatorUpdateListener create(ContentHost.SlideSection host) {
    return new SlideAnimatorListener(host);
  }
}
