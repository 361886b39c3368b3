/*
 * Holds typed references to a card layout with twenty child views: dividers, icons, texts, a badge
 * group, an avatar and a thumbnail. No values are bound to these views and no layouts are
 * included. The only state is a dirty flag that starts nonzero, is reset to 1 by invalidateAll and
 * is cleared by executeBindings.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.TextView;

public class GridItemBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// No includes; the twenty keys below map to slots 1 through 20, and slot 0 is the card,
		// giving the 21 slots passed to mapBindings.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820769, 1);
		sViewsWithIds.put(2131820770, 2);
		sViewsWithIds.put(2131820981, 3);
		sViewsWithIds.put(2131820771, 4);
		sViewsWithIds.put(2131820982, 5);
		sViewsWithIds.put(2131820924, 6);
		sViewsWithIds.put(2131820925, 7);
		sViewsWithIds.put(2131820983, 8);
		sViewsWithIds.put(2131820792, 9);
		sViewsWithIds.put(2131820984, 10);
		sViewsWithIds.put(2131820921, 11);
		sViewsWithIds.put(2131820807, 12);
		sViewsWithIds.put(2131820838, 13);
		sViewsWithIds.put(2131820922, 14);
		sViewsWithIds.put(2131820923, 15);
		sViewsWithIds.put(2131820985, 16);
		// The slot number paired with a key decides which field receives the view, not the key's
		// place in this list: slot 16 becomes topDivider and slot 1 becomes thumbnail.
		sViewsWithIds.put(2131820979, 17);
		sViewsWithIds.put(2131820986, 18);
		sViewsWithIds.put(2131820987, 19);
		sViewsWithIds.put(2131820988, 20);
	}

	public final View topDivider;
	public final View bottomDivider;
	public final LinearLayout contentLayout;
	public final ImageView leftIcon;
	public final TextView titleText;
	public final ImageView rightIcon;
	public final TextView subtitleText;
	public final TextView timeText;
	public final LinearLayout badgeLayout;
	public final ImageView badgeIcon;
	public final TextView badgeText;
	private final CardView cardView;
	public final TextView countText;
	public final ImageView avatarImage;
	public final TextView nameText;
	public final ImageView statusIcon;
	public final ImageView flagIcon;
	public final TextView footnoteText;
	public final TextView captionText;
	public final TextView valueText;
	public final ImageView thumbnail;

	private long dirtyFlags = -1L;

	public GridItemBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		
		Object[] bindings = mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds);

		// Fields are filled out of slot order, and each cast must match the view type at its slot,
		// so moving a key to another slot means changing the matching cast here.
		topDivider = (View) bindings[16];
		bottomDivider = (View) bindings[10];
		contentLayout = (LinearLayout) bindings[17];
		leftIcon = (ImageView) bindings[14];
		titleText = (TextView) bindings[19];
		rightIcon = (ImageView) bindings[18];
		subtitleText = (TextView) bindings[15];
		timeText = (TextView) bindings[7];
		badgeLayout = (LinearLayout) bindings[11];
		badgeIcon = (ImageView) bindings[12];
		badgeText = (TextView) bindings[13];

		// Slot 0 is the card itself; its tag is cleared before setRootTag is called with the
		// passed view.
		cardView = (CardView) bindings[0];
		cardView.setTag(null);

		countText = (TextView) bindings[8];
		avatarImage = (ImageView) bindings[9];
		nameText = (TextView) bindings[6];
		statusIcon = (ImageView) bindings[3];
		flagIcon = (ImageView) bindings[5];
		footnoteText = (TextView) bindings[20];
		captionText = (TextView) bindings[2];
		valueText = (TextView) bindings[4];
		thumbnail = (ImageView) bindings[1];

		setRootTag(view);
		
		// Runs after every field is assigned; this class has no nested binding for it to touch.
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
			this.dirtyFlags = 0;
		}
	}

	public static GridItemBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// A null tag also fails, because equals on the literal returns false, and the message then
		// ends in null.
		if (!"layout/grid_item_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new GridItemBinding(bindingComponent, view);
	}

}
