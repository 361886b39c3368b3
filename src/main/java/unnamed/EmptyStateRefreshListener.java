/*
 * Forwards a pull on the empty view's refresh layout to TimelineFragment.onEmptyStateRefresh,
 * which resets the presenter.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class EmptyStateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TimelineFragment fragment;

  private EmptyStateRefreshListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TimelineFragment fragment) {
    return new EmptyStateRefreshListener(fragment);
  }

  public void onRefresh() {
    fragment.onEmptyStateRefresh();
  }
}
