/*
 * An observer on the current adapter recomputes the empty view's visibility on change, insert and
 * remove notifications. setAdapter moves that observer from the old adapter to the new one, and
 * setEmptyView and setIsLoading recompute as well, so the empty view shows only with no adapter or
 * zero items while loading is false.
 */
package xyz.dranotra.app.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list that shows an empty view while its adapter holds no items and no load is running.
 */
public class EmptyRecyclerView extends RecyclerView {

	private View emptyView;
	private boolean loading;

	/**
	 * Item updates and moves are not observed; they leave the item count as it was.
	 */
	private final AdapterDataObserver observer = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			updateEmptyView();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			updateEmptyView();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			updateEmptyView();
		}
	};

	public EmptyRecyclerView(Context context) {
		super(context);
	}

	public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		Adapter old = getAdapter();
		// Unregistering keeps the old adapter's later changes from toggling this view.
		if (old != null) {
			old.unregisterAdapterDataObserver(observer);
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerAdapterDataObserver(observer);
		}
		updateEmptyView();
	}

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
		updateEmptyView();
	}

	public void setIsLoading(boolean loading) {
		this.loading = loading;
		updateEmptyView();
	}

	private void updateEmptyView() {
		// Nothing is toggled until setEmptyView supplies a view.
		if (emptyView == null) {
			return;
		}
		boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
		emptyView.setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
	}
}
