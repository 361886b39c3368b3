/*
 * A click listener that forwards each click to the picture fragment's onGalleryClicked, which
 * starts the gallery image-picking path.
 */
package unnamed;

import android.view.View;

final class GalleryClickListener2 implements View.OnClickListener {
  private final PictureFragment fragment;

  private GalleryClickListener2(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PictureFragment fragment) {
    return new GalleryClickListener2(fragment);
  }

  @java.lang.Override public void onClick(android.view.View view) {
    fragment.onGalleryClicked(view);
  }
}
