/*
 * A click listener bound to one picture fragment; each click on its view is forwarded to
 * onCameraClicked, which starts the camera image-picking path.
 */
package unnamed;

import android.view.View;

final class CameraClickListener2 implements View.OnClickListener {
  private final PictureFragment fragment;

  private CameraClickListener2(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PictureFragment fragment) {
    return new CameraClickListener2(fragment);
  }

  @java.lang.Override public void onClick(android.view.View view) {
    fragment.onCameraClicked(view);
  }
}
