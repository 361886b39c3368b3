/*
 * Holds the title text and root layout of a channel footer row; with no includes or bound values,
 * the only state is the dirty flag set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.TextView;

public class ItemChannelFooterBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// One keyed view at slot 1, the title, plus the root at slot 0, so two slots are passed to
		// mapBindings.
		sViewsWithIds.put(2131821151, 1);
	}

	public final TextView titleText;
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public ItemChannelFooterBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);

		titleText = (TextView) bindings[1];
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
			// Any nonzero value makes hasPendingBindings report true until executeBindings resets
			// the flag to 0.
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

	public static ItemChannelFooterBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// Only a view tagged with this exact string is accepted; anything else, null included,
		// throws before construction.
		if (!"layout/item_channel_footer_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemChannelFooterBinding(bindingComponent, view);
	}

}
