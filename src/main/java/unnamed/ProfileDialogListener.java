/*
 * Dialog button listener that passes the dialog and the clicked button index, unchanged, to the
 * static ProfileActivity.onDialogClick for the activity it was created with. The constructor is
 * private, so create builds every instance.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.colleague.detail.ProfileActivity;

public final class ProfileDialogListener implements DialogInterface.OnClickListener {
    private final ProfileActivity activity;

    private ProfileDialogListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    public static DialogInterface.OnClickListener create(ProfileActivity activity) {
        return new ProfileDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        ProfileActivity.onDialogClick(activity, dialogInterface, n);
    }
}
