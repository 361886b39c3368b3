/*
 * Runnable that captures an activity and a refreshing flag and, when run, passes both to the
 * static SwitchOrganisationActivity.setRefreshing, so a caller can post the change to run later
 * instead of applying it at once.
 */
package unnamed;

import xyz.dranotra.app.module.channel.SwitchOrganisationActivity;

public final class SwitchOrganisationRunnable implements Runnable {
    private final SwitchOrganisationActivity activity;
    private final Boolean refreshing;

    private SwitchOrganisationRunnable(SwitchOrganisationActivity activity, Boolean param) {
        this.activity = activity;
        this.refreshing = param;
    }

    public static Runnable of(SwitchOrganisationActivity activity, Boolean param) {
        return new SwitchOrganisationRunnable(activity, param);
    }

    @Override
    public void run() {
        SwitchOrganisationActivity.setRefreshing(activity, refreshing);
    }
}
