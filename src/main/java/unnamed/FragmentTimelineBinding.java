/*
 * Gives typed access to a refresh layout and the list inside it, with no included bindings and no
 * bound values, so invalidateAll only sets dirtyFlags and requests a rebind, and executeBindings
 * only clears the flags.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentTimelineBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only one view is looked up by key, paired with slot 1, which the constructor casts to
		// RecyclerView; slot 0 is the refresh layout.
		sViewsWithIds.put(2131820765, 1);
	}

	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	private long dirtyFlags = -1L;

	public FragmentTimelineBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);

		recyclerView = (RecyclerView) bindings[1];
		refreshLayout = (SwipeRefreshLayout) bindings[0];
		refreshLayout.setTag(null);

		setRootTag(view);
		
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// With no included bindings the answer rests on this flag alone; it is nonzero from
			// construction until the first executeBindings.
			return dirtyFlags != 0;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	public static FragmentTimelineBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		if (!"layout/fragment_timeline_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentTimelineBinding(bindingComponent, view);
	}

}
