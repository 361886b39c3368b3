/*
 * Attached to the camera button in onViewCreated. A click runs onRetryClick, which calls the
 * presenter's openConversation.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private RetryClickListener(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new RetryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRetryClick(view);
    }
}
