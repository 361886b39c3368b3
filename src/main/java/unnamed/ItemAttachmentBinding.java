/*
 * Exposes an attachment row with two icons around a content layout; there are no includes and no
 * bound values, so the dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ItemAttachmentBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 becomes contentLayout, slot 2 leftIcon and slot 3 rightIcon; with slot 0 as the
		// root, mapBindings is asked for four slots.
		sViewsWithIds.put(2131821146, 1);
		sViewsWithIds.put(2131821147, 2);
		sViewsWithIds.put(2131820925, 3);
	}

	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final LinearLayout contentLayout;
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public ItemAttachmentBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);

		leftIcon = (ImageView) bindings[2];
		rightIcon = (ImageView) bindings[3];
		contentLayout = (LinearLayout) bindings[1];
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(view);
		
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
			// Copying and clearing in one locked step means an invalidation that arrives
			// afterwards leaves the flag set again.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	public static ItemAttachmentBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// The check runs before construction, so no slot is cast for a view that carries another
		// layout's tag.
		if (!"layout/item_attachment_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemAttachmentBinding(bindingComponent, view);
	}

}
