/*
 * Click listener for the integration card icon: it holds the adapter and forwards every click to
 * onIntegrationIconClick, which calls onOnboardingIconClick.
 */
package unnamed;

import android.view.View;

final class FirstActionClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;

    private FirstActionClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new FirstActionClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onIntegrationIconClick(v);
    }
}
