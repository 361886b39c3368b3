/*
 * Routes a click on a view to the static ProfileFragment.phoneInputClicked, together with the
 * fragment given to create.
 */
package unnamed;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final ProfileFragment owner;

    private ViewClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(ProfileFragment owner) {
        return new ViewClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        ProfileFragment.phoneInputClicked(owner, view);
    }
}
