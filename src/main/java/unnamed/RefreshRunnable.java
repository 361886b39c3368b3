/*
 * Defers TimelineFragment.setRefreshing. showLoading posts it on the refresh layout, so both
 * spinners change on a later UI loop pass.
 */
package unnamed;

final class RefreshRunnable implements java.lang.Runnable {
  private final TimelineFragment fragment;
  private final Boolean refreshing;

  private RefreshRunnable(TimelineFragment fragment, Boolean refreshing) {
    this.fragment = fragment;
    this.refreshing = refreshing;
  }

  public static java.lang.Runnable create(TimelineFragment fragment, Boolean refreshing) {
    return new RefreshRunnable(fragment, refreshing);
  }

  public void run() {
    fragment.setRefreshing(refreshing);
  }
}
