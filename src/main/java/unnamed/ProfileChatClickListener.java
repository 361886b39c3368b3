/*
 * Holds one ProfileActivity and passes every click, with the clicked view, to the static
 * ProfileActivity.onChatClick. The private constructor leaves create as the only way to build it.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileChatClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    private ProfileChatClickListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity activity) {
        return new ProfileChatClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.onChatClick(activity, view);
    }
}
