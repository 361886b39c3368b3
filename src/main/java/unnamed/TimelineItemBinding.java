/*
 * Wraps the item_timeline layout: a FrameLayout root with one text view, content, in slot 1 of a
 * two-slot map. The dirty flag moves between 0x1 after invalidateAll and 0 after executeBindings,
 * both under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineItemBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    public final xyz.dranotra.app.common.view.TextView content;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (xyz.dranotra.app.common.view.TextView) bindings[1];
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
    public static TimelineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must read layout/item_timeline_0 exactly, or construction is refused.
        if (!"layout/item_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineItemBinding(bindingComponent, view);
    }
}
