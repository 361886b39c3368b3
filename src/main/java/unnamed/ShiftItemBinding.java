/*
 * Exposes the views of the item_shift card: start and end times, a role, a name label and a
 * rounded avatar image. The id table assigns slots 1 to 5 and the CardView root takes slot 0, so
 * mapBindings is asked for 6. After the casts, invalidateAll sets the single dirty bit and
 * requests a rebind. hasPendingBindings stays true until executeBindings sets that bit back to
 * zero under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class ShiftItemBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startTime, 1);
        sViewsWithIds.put(R.id.endTime, 2);
        sViewsWithIds.put(R.id.role, 3);
        // Slot 4 holds the view with id label; the constructor stores it in name.
        sViewsWithIds.put(R.id.label, 4);
        // Only the slot numbers matter, not the order of these puts, and each must stay below the
        // size of 6 given to mapBindings.
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    public final xyz.dranotra.app.common.view.TextView startTime;
    public final xyz.dranotra.app.common.view.TextView endTime;
    private final android.support.v7.widget.CardView cardRoot;
    public final xyz.dranotra.app.legacy.view.RoundedImageView avatar;
    public final xyz.dranotra.app.common.view.TextView name;
    public final xyz.dranotra.app.common.view.TextView role;

    private long mDirtyFlags = -1L;
    public ShiftItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.startTime = (xyz.dranotra.app.common.view.TextView) bindings[1];
        this.endTime = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.cardRoot = (android.support.v7.widget.CardView) bindings[0];
        // The root here is the CardView itself, not a wrapping layout.
        this.cardRoot.setTag(null);
        this.avatar = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[5];
        this.name = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.role = (xyz.dranotra.app.common.view.TextView) bindings[3];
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
    public static ShiftItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag and a mismatched tag both throw, because equals is called on the literal.
        if (!"layout/item_shift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShiftItemBinding(bindingComponent, view);
    }
}
