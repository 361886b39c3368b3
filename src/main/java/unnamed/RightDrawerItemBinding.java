/*
 * Holds the two views of the item_right_drawer layout, a LinearLayout root and a title text view,
 * mapped by id into a two-slot array. The constructor fills the fields, and then invalidateAll
 * marks bit 0 dirty and requests a rebind. executeBindings clears that bit under the lock, and
 * hasPendingBindings checks it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class RightDrawerItemBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1; slot 0 is the root, so mapBindings is sized 2.
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final xyz.dranotra.app.common.view.TextView title;

    /**
     * -1L has every bit set and is reset to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public RightDrawerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[1];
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
    public static RightDrawerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/item_right_drawer_0 with a RuntimeException
        // that names the tag found.
        if (!"layout/item_right_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RightDrawerItemBinding(bindingComponent, view);
    }
}
