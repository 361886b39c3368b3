package unnamed;

import android.view.View;

/**
 * Welcome card button handler that forwards to onWelcomeButtonClick and keeps no per-item state.
 */
final class HeaderClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;

    private HeaderClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(MessageAdapter adapter) {
        return new HeaderClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onWelcomeButtonClick(v);
    }
}
