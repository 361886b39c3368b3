/*
 * Forwards each view click to ProfileFragment.onAvatarClick, which opens the photo dialog. The
 * constructor is private, so every instance comes from create.
 */
package unnamed;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private AvatarClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new AvatarClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAvatarClick(view);
    }
}
