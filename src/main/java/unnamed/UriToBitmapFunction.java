package unnamed;

import android.net.Uri;

/**
 * Maps each picked Uri through the fragment's resolveImage; other input types fail the cast.
 */
final class UriToBitmapFunction implements ItemMapper {
  private final PictureFragment fragment;

  private UriToBitmapFunction(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemMapper create(PictureFragment fragment) {
    return new UriToBitmapFunction(fragment);
  }

  @java.lang.Override public java.lang.Object apply(java.lang.Object value) {
    return fragment.resolveImage((Uri) value);
  }
}
