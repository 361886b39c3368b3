/*
 * Runnable that captures an activity and a refreshing flag and, when run, passes both to the
 * static SwitchCommunityActivity.setRefreshing, so a caller can post the change to run later
 * instead of applying it at once.
 */
package unnamed;

import xyz.dranotra.app.module.channel.SwitchCommunityActivity;

public final class SwitchCommunityRunnable implements Runnable {
    private final SwitchCommunityActivity activity;
    private final Boolean refreshing;

    private SwitchCommunityRunnable(SwitchCommunityActivity activity, Boolean param) {
        this.activity = activity;
        this.refreshing = param;
    }

    public static Runnable of(SwitchCommunityActivity activity, Boolean param) {
        return new SwitchCommunityRunnable(activity, param);
    }

    @Override
    public void run() {
        SwitchCommunityActivity.setRefreshing(activity, refreshing);
    }
}
