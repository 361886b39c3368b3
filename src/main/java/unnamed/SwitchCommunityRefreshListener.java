/*
 * Pull-to-refresh listener that holds a SwitchCommunityActivity and passes each refresh to the
 * activity's static handleRefresh; it hands over the stored activity because that method is
 * static.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import xyz.dranotra.app.module.channel.SwitchCommunityActivity;

public final class SwitchCommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SwitchCommunityActivity activity;

    private SwitchCommunityRefreshListener(SwitchCommunityActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener of(SwitchCommunityActivity activity) {
        return new SwitchCommunityRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        SwitchCommunityActivity.handleRefresh(activity);
    }
}
