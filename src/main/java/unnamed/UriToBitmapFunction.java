/*
 * An RxJava 2 function that maps each picked image Uri to the fragment's resolveImage result;
 * pickImage applies it in flatMap after the image request.
 */
package unnamed;

import android.net.Uri;

final class UriToBitmapFunction implements io.reactivex.functions.Function {
  private final PictureFragment fragment;

  private UriToBitmapFunction(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Function create(PictureFragment fragment) {
    return new UriToBitmapFunction(fragment);
  }

  @java.lang.Override public java.lang.Object apply(java.lang.Object value) {
    return fragment.resolveImage((Uri) value);
  }
}
