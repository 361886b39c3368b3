/*
 * A click listener that forwards each click to the picture fragment's onCancelClicked, which skips
 * the upload step by asking the host for the next page.
 */
package unnamed;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final PictureFragment fragment;

  private CancelClickListener(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PictureFragment fragment) {
    return new CancelClickListener(fragment);
  }

  @java.lang.Override public void onClick(android.view.View view) {
    fragment.onCancelClicked(view);
  }
}
