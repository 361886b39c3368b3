/*
 * Attached in onViewCreated to the editable card's save button. A click calls onSaveClick, which
 * sends the first name, last name and phone texts to the presenter.
 */
package unnamed;

import android.view.View;

final class ProfileSaveClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private ProfileSaveClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new ProfileSaveClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSaveClick(view);
    }
}
