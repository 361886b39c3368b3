/*
 * Turns a swipe-to-refresh gesture into a call to the activity's static reload handler for the
 * activity captured at creation; it holds no other state.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import xyz.dranotra.app.module.timeline.highfive.HighfiveListActivity;

public final class HighfiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final HighfiveListActivity activity;

	private HighfiveRefreshListener(HighfiveListActivity activity) {
		this.activity = activity;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(HighfiveListActivity activity) {
		return new HighfiveRefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		HighfiveListActivity.reloadHighfivesFor(activity);
	}
}
