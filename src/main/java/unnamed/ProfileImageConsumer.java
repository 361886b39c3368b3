/*
 * RxJava Consumer that casts each emitted value to Bitmap and passes it to the static
 * ProfileActivity.setProfileImage for its activity. A value that is not a Bitmap throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileImageConsumer implements Consumer {
    private final ProfileActivity activity;

    private ProfileImageConsumer(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static Consumer create(ProfileActivity activity) {
        return new ProfileImageConsumer(activity);
    }

    @Override
    public void accept(Object object) {
        ProfileActivity.setProfileImage(activity, (Bitmap) object);
    }
}
