/*
 * Positive button listener of the photo dialog. It reaches the fragment's private onGalleryClick
 * through the static galleryClicked bridge, which requests a photo from the gallery.
 */
package unnamed;

import android.content.DialogInterface;

final class GalleryClickListener implements DialogInterface.OnClickListener {
    private final ProfileFragment fragment;

    private GalleryClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static DialogInterface.OnClickListener create(ProfileFragment fragment) {
        return new GalleryClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        ProfileFragment.galleryClicked(fragment, dialogInterface, n);
    }
}
