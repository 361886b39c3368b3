/*
 * Exposes the coordinator root, refresh layout and list of a user list screen, with no includes
 * and no bound values; the dirty flag is its only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentUserListBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Keys map to slots 1 and 2, read back as the refresh layout and the list; with slot 0 as
		// the root, three slots are passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820824, 1);
		sViewsWithIds.put(2131820765, 2);
	}

	public final CoordinatorLayout rootView;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	private long dirtyFlags = -1L;

	public FragmentUserListBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);

		rootView = (CoordinatorLayout) bindings[0];
		rootView.setTag(null);

		recyclerView = (RecyclerView) bindings[2];
		refreshLayout = (SwipeRefreshLayout) bindings[1];

		setRootTag(view);
		
		// Nothing nested depends on this call; it only replaces the initial -1 with 1 and requests
		// a rebind.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
			// Copy and reset happen together under the lock, so an invalidation arriving after
			// this point leaves the flag set again.
			this.dirtyFlags = 0;
		}
	}

	public static FragmentUserListBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// The tag check runs before any slot is cast, so a view from another layout fails here
		// rather than during construction.
		if (!"layout/fragment_user_list_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentUserListBinding(bindingComponent, view);
	}

}
