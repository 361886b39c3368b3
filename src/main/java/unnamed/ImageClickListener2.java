/*
 * Carries an attachment row position to ImageAdapter.onImageClicked. ImageAdapter creates one per
 * bind, for rows with a local file.
 */
package unnamed;

import android.view.View;

final class ImageClickListener2 implements View.OnClickListener {
  private final ImageAdapter owner;
  private final int position;

  private ImageClickListener2(ImageAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static View.OnClickListener create(ImageAdapter owner, int position) {
    return new ImageClickListener2(owner, position);
  }

  public void onClick(View view) {
    owner.onImageClicked(position, view);
  }
}
