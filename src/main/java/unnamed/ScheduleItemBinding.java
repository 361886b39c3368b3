/*
 * Maps the item_schedule layout into a root LinearLayout, a CardView and a TextView, so callers
 * set their contents directly. mapBindings fills a three-slot array using the id table, and the
 * constructor casts slots 0 to 2 into the fields. invalidateAll then sets flag 0x1 and schedules a
 * rebind, and executeBindings later clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class ScheduleItemBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        // The view with id label lands in slot 2 and is exposed as timeText.
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    public final android.support.v7.widget.CardView card;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView timeText;

    private long mDirtyFlags = -1L;
    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has used it; bind checks it before
        // construction.
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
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
    public static ScheduleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and fails here, before any
        // cast in the constructor.
        if (!"layout/item_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleItemBinding(bindingComponent, view);
    }
}
