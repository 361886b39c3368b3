/*
 * RxJava Function that casts its input to a Uri and returns the result of the static
 * ProfileActivity.loadImage for its activity. Input that is not a Uri throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.functions.Function;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileImageUriFunction implements Function {
    private final ProfileActivity activity;

    private ProfileImageUriFunction(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static Function create(ProfileActivity activity) {
        return new ProfileImageUriFunction(activity);
    }

    @Override
    public Object apply(Object object) {
        return ProfileActivity.loadImage(activity, (Uri) object);
    }
}
