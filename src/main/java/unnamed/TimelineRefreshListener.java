/*
 * Forwards a pull on the main list's refresh layout to TimelineFragment.onSwipeRefresh, which
 * resets the presenter.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class TimelineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TimelineFragment fragment;

  private TimelineRefreshListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TimelineFragment fragment) {
    return new TimelineRefreshListener(fragment);
  }

  public void onRefresh() {
    fragment.onSwipeRefresh();
  }
}
