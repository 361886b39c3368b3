/*
 * Binds the item_team row: a LinearLayout root holding a team name and a second text view, each
 * cast from the slot the id table gives it. Construction maps the views, casts them, clears the
 * root tag, registers the root and calls invalidateAll, so the first pass finds flag 0x1 set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TeamItemBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id label takes slot 1 and becomes teamCount, while teamName fills slot 2.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.teamName, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final xyz.dranotra.app.common.view.TextView teamName;
    public final xyz.dranotra.app.common.view.TextView teamCount;

    /**
     * Guarded by this object's monitor in each method that reads or writes it.
     */
    private long mDirtyFlags = -1L;
    public TeamItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamName = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.teamCount = (xyz.dranotra.app.common.view.TextView) bindings[1];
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
    public static TeamItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The message carries the tag actually found, which shows the layout the view came from.
        if (!"layout/item_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamItemBinding(bindingComponent, view);
    }
}
