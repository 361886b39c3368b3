package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener that, on each pull, calls the fragment's loadSchedules, which turns
 * the spinner on and requests the schedules again.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ScheduleListFragment fragment;

    private RefreshListener(final ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final ScheduleListFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.loadSchedules();
    }
    
}
