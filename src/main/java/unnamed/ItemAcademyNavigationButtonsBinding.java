/*
 * Gives typed access to a row holding a positive and a negative button, with no includes and no
 * bound values; invalidateAll and executeBindings only set and clear the shared dirty flag under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ItemAcademyNavigationButtonsBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is read as negativeButton and slot 2 as positiveButton, so each key's slot number
		// matters more than the button names.
		sViewsWithIds.put(2131821145, 1);
		sViewsWithIds.put(2131820814, 2);
	}

	private final LinearLayout rootLayout;
	public final Button positiveButton;
	public final Button negativeButton;

	private long dirtyFlags = -1L;

	public ItemAcademyNavigationButtonsBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);

		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		positiveButton = (Button) bindings[2];
		negativeButton = (Button) bindings[1];

		setRootTag(view);
		
		// Replaces the initial -1 with 1 and requests a rebind; with no nested bindings, nothing
		// else is touched.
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
			// Any nonzero value works here, because hasPendingBindings only compares the flag with
			// zero.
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

	public static ItemAcademyNavigationButtonsBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// A null or different tag throws, and the tag's value is put into the message.
		if (!"layout/item_academy_navigation_buttons_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemAcademyNavigationButtonsBinding(bindingComponent, view);
	}

}
