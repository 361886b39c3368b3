/*
 * An RxJava 2 consumer that receives each decoded Bitmap from the image-picking stream and passes
 * it to the picture fragment's uploadBitmap, which scales and uploads it.
 */
package unnamed;

import android.graphics.Bitmap;

final class BitmapSuccessCallback implements io.reactivex.functions.Consumer {
  private final PictureFragment fragment;

  private BitmapSuccessCallback(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(PictureFragment fragment) {
    return new BitmapSuccessCallback(fragment);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    fragment.uploadBitmap((Bitmap) value);
  }
}
