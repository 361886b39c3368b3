/*
 * Gives typed access to a channel row with an icon, an extra layout, an action button and a title
 * text, with no includes and no bound values; the dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.TextView;

public class ItemChannelBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Keys map to slots 1 to 4, read back as the icon, the extra layout, the action button and
		// the title; slot 0 is the private root layout.
		sViewsWithIds.put(2131821148, 1);
		sViewsWithIds.put(2131821149, 2);
		sViewsWithIds.put(2131821150, 3);
		sViewsWithIds.put(2131820830, 4);
	}

	public final TextView titleText;
	public final Button actionButton;
	public final LinearLayout extraLayout;
	public final ImageView iconView;
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public ItemChannelBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		
		Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);

		titleText = (TextView) bindings[4];
		actionButton = (Button) bindings[3];
		extraLayout = (LinearLayout) bindings[2];
		iconView = (ImageView) bindings[1];
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(view);
		
		// Runs after every field is set; it only replaces the initial -1 with 1 and requests a
		// rebind.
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
			// hasPendingBindings compares this with zero, so it returns true from here until the
			// next executeBindings.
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

	public static ItemChannelBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// A null tag fails too, since equals on the literal returns false.
		if (!"layout/item_channel_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemChannelBinding(bindingComponent, view);
	}

}
