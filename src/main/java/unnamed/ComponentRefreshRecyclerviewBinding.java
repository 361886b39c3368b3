/*
 * Binds the component_refresh_recyclerview layout: a private LinearLayout in slot 0 and two public
 * views in slots 1 and 2. The constructor maps three slots, clears the slot-0 tag, records the
 * root tag and then marks itself dirty, so the binding is pending from creation.
 * hasPendingBindings and executeBindings read and reset the same lock-guarded flag. No view values
 * are set on rebind.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ComponentRefreshRecyclerviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accepted, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout linearLayout;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    // runtime
    private long dirtyFlags = -1;

    public ComponentRefreshRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the flag write happens under the lock. requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read pairs with the locked writes in invalidateAll and executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static ComponentRefreshRecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/component_refresh_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentRefreshRecyclerviewBinding(bindingComponent, view);
    }
}
