/*
 * Click listener for the profile picture card subtitle: each click goes to
 * onProfilePictureSubtitleClick, which reports onOnboardingSubtitleClick to the adapter's actions.
 */
package unnamed;

import android.view.View;

final class FourthActionClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;

    private FourthActionClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new FourthActionClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onProfilePictureSubtitleClick(v);
    }
}
