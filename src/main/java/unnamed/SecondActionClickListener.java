/*
 * Listener for the integration card subtitle: it forwards each click to
 * onIntegrationSubtitleClick, which calls the actions' onOnboardingSubtitleClick without any item
 * data.
 */
package unnamed;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;

    private SecondActionClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new SecondActionClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onIntegrationSubtitleClick(v);
    }
}
