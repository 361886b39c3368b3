/*
 * Holds one ProfileActivity and passes every click, with the clicked view, to the static
 * ProfileActivity.onPhoneClick. The private constructor leaves create as the only way to build it.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfilePhoneClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    private ProfilePhoneClickListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity activity) {
        return new ProfilePhoneClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.onPhoneClick(activity, view);
    }
}
