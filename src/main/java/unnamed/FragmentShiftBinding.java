/*
 * Wraps a layout whose only content is an included shift-detail binding, so every dirty check,
 * invalidation and binding pass is forwarded to shiftDetail after this object's own dirtyFlags are
 * handled under its lock. sViewsWithIds is null because no further views are looked up by key.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentShiftBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new IncludedLayouts(2);
		sIncludes.setIncludes(0, new String[] {"cardview_shift_detail"}, new int[] {1}, new int[] {2130968634});
		
		sViewsWithIds = null;
	}

	public final CardviewShiftDetailBinding shiftDetail;
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public FragmentShiftBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		
		// Two slots, matching IncludedLayouts(2): slot 0 becomes rootLayout and slot 1 the
		// included shift-detail binding.
		Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);

		shiftDetail = (CardviewShiftDetailBinding) bindings[1];
		setContainedBinding(this.shiftDetail);

		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(view);
		
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Reached only when this object's flags are zero, so any pending work has to come from the
		// nested binding.
		return shiftDetail.hasPendingBindings();
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		shiftDetail.invalidateAll();
		
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		
		// The flags are copied and cleared in one locked step, so an invalidateAll that arrives
		// after this point sets them again and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		executeBindingsOn(shiftDetail);
	}

	public static FragmentShiftBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		if (!"layout/fragment_shift_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentShiftBinding(bindingComponent, view);
	}

}
