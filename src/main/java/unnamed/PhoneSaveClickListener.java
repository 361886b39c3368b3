/*
 * Set on the extra input card's button by showPhoneInput. Each click goes through the static
 * phoneSaveClicked bridge to the fragment's private onPhoneSaveClick.
 */
package unnamed;

import android.view.View;

final class PhoneSaveClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private PhoneSaveClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new PhoneSaveClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        ProfileFragment.phoneSaveClicked(fragment, view);
    }
}
