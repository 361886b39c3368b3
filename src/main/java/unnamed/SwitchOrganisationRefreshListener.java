/*
 * Pull-to-refresh listener that holds a SwitchOrganisationActivity and passes each refresh to the
 * activity's static handleRefresh, handing over the stored activity because that method is static.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import xyz.dranotra.app.module.channel.SwitchOrganisationActivity;

public final class SwitchOrganisationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SwitchOrganisationActivity activity;

    private SwitchOrganisationRefreshListener(SwitchOrganisationActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener of(SwitchOrganisationActivity activity) {
        return new SwitchOrganisationRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        SwitchOrganisationActivity.handleRefresh(activity);
    }
}
