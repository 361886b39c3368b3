/*
 * Holds one ProfileActivity and passes every click, with the clicked view, to the static
 * ProfileActivity.onTeamClick. The private constructor leaves create as the only way to build it.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileTeamClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    private ProfileTeamClickListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity activity) {
        return new ProfileTeamClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.onTeamClick(activity, view);
    }
}
