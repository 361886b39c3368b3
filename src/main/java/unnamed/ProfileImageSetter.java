/*
 * Final step of the photo chain in ProfileFragment.requestPhoto. Each emitted Bitmap goes to
 * applyProfileImage, which scales, displays and uploads it.
 */
package unnamed;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class ProfileImageSetter implements Consumer {
    private final ProfileFragment fragment;

    private ProfileImageSetter(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static Consumer create(ProfileFragment fragment) {
        return new ProfileImageSetter(fragment);
    }

    @Override
    public void accept(Object object) {
        ProfileFragment.applyProfileImage(fragment, (Bitmap) object);
    }
}
