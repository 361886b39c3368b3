/*
 * Attached to the phone card's phone button. A click runs onRefreshClick, which asks the presenter
 * to call the user.
 */
package unnamed;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private RefreshClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new RefreshClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRefreshClick(view);
    }
}
