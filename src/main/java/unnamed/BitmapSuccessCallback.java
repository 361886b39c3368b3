package unnamed;

import android.graphics.Bitmap;

/**
 * Hands the picked image, cast to Bitmap, to the fragment for scaling and upload.
 */
final class BitmapSuccessCallback implements rx.functions.Action1 {
  private final PictureFragment fragment;

  private BitmapSuccessCallback(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(PictureFragment fragment) {
    return new BitmapSuccessCallback(fragment);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    fragment.uploadBitmap((Bitmap) value);
  }
}
