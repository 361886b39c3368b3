/*
 * Dialog button listener that passes each click to ProfileFragment.onCameraClick, which requests a
 * camera photo. ProfileFragment.showPhotoDialog sets it as the negative button.
 */
package unnamed;

import android.content.DialogInterface;

final class CameraClickListener implements DialogInterface.OnClickListener {
    private final ProfileFragment fragment;

    private CameraClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static DialogInterface.OnClickListener create(ProfileFragment fragment) {
        return new CameraClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        fragment.onCameraClick(dialogInterface, n);
    }
}
