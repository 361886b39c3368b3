package unnamed;

import android.net.Uri;

/**
 * Maps each picked Uri through the fragment's resolveImage; other input types fail the cast.
 */
final class UriToBitmapFunction implements rx.functions.Func1 {
  private final PictureFragment fragment;

  private UriToBitmapFunction(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Func1 create(PictureFragment fragment) {
    return new UriToBitmapFunction(fragment);
  }

  @java.lang.Override public java.lang.Object call(java.lang.Object value) {
    return fragment.resolveImage((Uri) value);
  }
}
