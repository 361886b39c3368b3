/*
 * Adapts a list item click to the activity's static highfive click handler, passing the activity
 * captured at creation together with the clicked view and position unchanged.
 */
package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.highfive.HighfiveListActivity;

public final class HighfiveItemClickListener implements SingleTypeAdapter.SingleItemClickListener {
	private final HighfiveListActivity activity;

	private HighfiveItemClickListener(HighfiveListActivity activity) {
		this.activity = activity;
	}

	public static SingleTypeAdapter.SingleItemClickListener create(HighfiveListActivity activity) {
		return new HighfiveItemClickListener(activity);
	}

	@Override
	public void onItemClick(View view, int position) {
		HighfiveListActivity.onHighfiveClickFor(activity, view, position);
	}
}
