/*
 * A dialog button listener tied to one picture fragment; pressing the button forwards the dialog
 * and button index to requestCameraPermission, which asks the system for camera access.
 */
package unnamed;

import android.content.DialogInterface;

final class PermissionRequestListener implements DialogInterface.OnClickListener {
  private final PictureFragment fragment;

  private PermissionRequestListener(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(PictureFragment fragment) {
    return new PermissionRequestListener(fragment);
  }

  @java.lang.Override public void onClick(DialogInterface dialog, int which) {
    fragment.requestCameraPermission(dialog, which);
  }
}
