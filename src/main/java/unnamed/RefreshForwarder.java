/*
 * Relays a pull-to-refresh gesture to onRefresh of the given ColleagueListFragment, which asks its
 * presenter to reload users.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
    private final ColleagueListFragment owner;

    private RefreshForwarder(ColleagueListFragment owner) {
        this.owner = owner;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ColleagueListFragment owner) {
        return new RefreshForwarder(owner);
    }

    @Override
    public void onRefresh() {
        this.owner.onRefresh();
    }
}
