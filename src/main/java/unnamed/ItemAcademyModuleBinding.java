/*
 * Exposes the card, two rounded images and two texts of an academy module item; no values are
 * bound and no layouts are included, so the dirty flag set by invalidateAll and cleared by
 * executeBindings is the only state.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import xyz.dranotra.app.common.view.TextView;
import xyz.dranotra.app.legacy.view.RoundedImageView;

public class ItemAcademyModuleBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Keys map to slots 1 to 4, and slot 0 is the card, so mapBindings is asked for five
		// slots.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131821141, 1);
		sViewsWithIds.put(2131821142, 2);
		sViewsWithIds.put(2131821143, 3);
		sViewsWithIds.put(2131821144, 4);
	}

	public final RoundedImageView avatar;
	private final CardView cardView;
	public final TextView nameText;
	public final TextView subtitleText;
	public final RoundedImageView coverImage;

	private long dirtyFlags = -1L;

	public ItemAcademyModuleBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);

		Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);

		// Slots 1 and 2 are both RoundedImageView, so swapping these indices would still pass the
		// casts but would put each view behind the wrong field.
		avatar = (RoundedImageView) bindings[1];
		cardView = (CardView) bindings[0];
		cardView.setTag(null);

		nameText = (TextView) bindings[4];
		subtitleText = (TextView) bindings[3];
		coverImage = (RoundedImageView) bindings[2];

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
		
		// The flag is set before the rebind request, so the pass it triggers finds a nonzero flag
		// to clear.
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

	public static ItemAcademyModuleBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// The tag check runs before any slot is cast, so a view from another layout is rejected
		// here.
		if (!"layout/item_academy_module_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemAcademyModuleBinding(bindingComponent, view);
	}

}
