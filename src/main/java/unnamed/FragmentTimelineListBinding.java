/*
 * Binds a list screen made of a container, a refresh layout, a list, a floating action button and
 * an included empty-view layout. Only the empty view is a nested binding, so it alone is
 * registered in the constructor, invalidated together with this object, consulted by
 * hasPendingBindings and run in executeBindings. All shared state is the dirtyFlags word, guarded
 * by the instance lock.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import xyz.dranotra.app.common.view.EmptyRecyclerView;

public class FragmentTimelineListBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five slots: 0 the container, 1 the included empty view, and 2 to 4 the refresh layout,
		// list and button from the id table.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"component_empty_view"}, new int[] {1}, new int[] {2130968647});
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820824, 2);
		sViewsWithIds.put(2131820765, 3);
		sViewsWithIds.put(2131820973, 4);
	}

	public final ComponentEmptyViewBinding emptyView;
	public final FrameLayout container;
	public final FloatingActionButton fab;
	public final EmptyRecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	private long dirtyFlags = -1L;

	public FragmentTimelineListBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		
		Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);

		emptyView = (ComponentEmptyViewBinding) bindings[1];
		setContainedBinding(this.emptyView);

		container = (FrameLayout) bindings[0];
		container.setTag(null);

		// Slots are read by index rather than in table order: slot 4 is the button, 3 the list and
		// 2 the refresh layout.
		fab = (FloatingActionButton) bindings[4];
		recyclerView = (EmptyRecyclerView) bindings[3];
		refreshLayout = (SwipeRefreshLayout) bindings[2];

		setRootTag(view);
		
		// Placed after emptyView is assigned because invalidateAll calls into it.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return emptyView.hasPendingBindings();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the initial -1 with a nonzero value, so hasPendingBindings keeps
			// reporting true until executeBindings sets the flags to 0.
			dirtyFlags = 2;
		}
		emptyView.invalidateAll();
		
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		executeBindingsOn(emptyView);
	}

	public static FragmentTimelineListBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// The tag check runs before any slot is cast, so a view from another layout fails here
		// with its tag in the message.
		if (!"layout/fragment_timeline_list_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentTimelineListBinding(bindingComponent, view);
	}

}
