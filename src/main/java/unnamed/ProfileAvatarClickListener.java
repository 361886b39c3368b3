/*
 * Click listener that holds one ProfileActivity and forwards each click, with its view, to the
 * static ProfileActivity.onAvatarClick. The constructor is private, so instances come only from
 * create.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileAvatarClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    private ProfileAvatarClickListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity activity) {
        return new ProfileAvatarClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.onAvatarClick(activity, view);
    }
}
