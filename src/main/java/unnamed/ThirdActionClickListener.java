/*
 * Listener for the profile picture card icon: each click goes to onProfilePictureIconClick and on
 * to onOnboardingIconClick, with no per-item state.
 */
package unnamed;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;

    private ThirdActionClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new ThirdActionClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onProfilePictureIconClick(v);
    }
}
