/*
 * Set on the avatar image only for the user's own profile. A click calls onPhotoClick, which opens
 * the camera-or-gallery dialog.
 */
package unnamed;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private PhotoClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new PhotoClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onPhotoClick(view);
    }
}
