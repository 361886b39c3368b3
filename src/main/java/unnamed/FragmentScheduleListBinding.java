/*
 * Holds typed references to the views of a list screen and forwards all rebind work to one
 * included empty-view binding. The constructor fills a slot array from the two static tables,
 * casts each slot into its field, registers the nested binding and then marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock,
 * and each also passes through to emptyView. bind checks the view tag before any of this happens.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import xyz.dranotra.app.common.view.EmptyRecyclerView;

public class FragmentScheduleListBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four slots, 0 to 3: slot 0 is the container, slot 1 the included empty view, and slots 2
		// and 3 come from the id table below, so this count must match the one passed to
		// mapBindings.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] {"component_empty_view"}, new int[] {1}, new int[] {2130968647});
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820824, 2);
		sViewsWithIds.put(2131820765, 3);
	}

	public final ComponentEmptyViewBinding emptyView;
	public final FrameLayout container;
	public final EmptyRecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;

	private long dirtyFlags = -1L;

	public FragmentScheduleListBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		
		// Each slot index here is the one the casts below read, so bindings[2] must be the view
		// whose key maps to 2 in sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);

		emptyView = (ComponentEmptyViewBinding) bindings[1];
		setContainedBinding(this.emptyView);

		container = (FrameLayout) bindings[0];
		container.setTag(null);

		recyclerView = (EmptyRecyclerView) bindings[3];
		refreshLayout = (SwipeRefreshLayout) bindings[2];

		setRootTag(view);
		
		// Called last because invalidateAll dereferences emptyView; calling it before slot 1 is
		// assigned would throw on the null field.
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

	public static FragmentScheduleListBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// A null tag also fails this check, since equals on a literal returns false, and the
		// message then ends in null.
		if (!"layout/fragment_schedule_list_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentScheduleListBinding(bindingComponent, view);
	}

}
