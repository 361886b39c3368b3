/*
 * Holds the item_timeline_exchange card: a name on each side, an amount, and accept and more
 * buttons as ImageButtons. The CardView root is slot 0 and the id table numbers the rest from 1 to
 * 5, six slots in all. The three binding methods share mDirtyFlags under the object lock, which
 * holds 0x1 after invalidateAll and 0 after executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineExchangeBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // toName is slot 1 and fromName slot 2; swapping the numbers would swap the fields they
        // fill.
        sViewsWithIds.put(R.id.toName, 1);
        sViewsWithIds.put(R.id.fromName, 2);
        sViewsWithIds.put(R.id.moreButton, 3);
        sViewsWithIds.put(R.id.acceptButton, 4);
        sViewsWithIds.put(R.id.amount, 5);
    }
    // views
    public final android.widget.ImageButton moreButton;
    public final android.support.v7.widget.CardView card;
    public final xyz.dranotra.app.common.view.TextView fromName;
    public final xyz.dranotra.app.common.view.TextView toName;
    public final android.widget.ImageButton acceptButton;
    public final xyz.dranotra.app.common.view.TextView amount;

    private long mDirtyFlags = -1L;
    public TimelineExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.moreButton = (android.widget.ImageButton) bindings[3];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        // The card is the root view and is also kept as a public field.
        this.card.setTag(null);
        this.fromName = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.toName = (xyz.dranotra.app.common.view.TextView) bindings[1];
        this.acceptButton = (android.widget.ImageButton) bindings[4];
        this.amount = (xyz.dranotra.app.common.view.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TimelineExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the tag found when the root was not inflated as
        // layout/item_timeline_exchange_0.
        if (!"layout/item_timeline_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineExchangeBinding(bindingComponent, view);
    }
}
