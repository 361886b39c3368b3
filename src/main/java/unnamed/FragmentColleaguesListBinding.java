/*
 * Binds the fragment_colleagues_list layout: four slots from mapBindings become public fields for
 * a CoordinatorLayout root, a TabLayout, a SwipeRefreshLayout and a RecyclerView. The constructor
 * clears the root's tag, sets the root tag and then invalidates, so the flag is 1 when
 * construction ends. Apart from its -1 initializer, the flag is written only by invalidateAll and
 * executeBindings, and neither of them touches any view.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentColleaguesListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.accepted, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final CoordinatorLayout coordinatorLayout;

    // runtime
    private long dirtyFlags = -1;

    public FragmentColleaguesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 for the root and ids 1 to 3 from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock; requestRebind follows outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock shared with invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    public static FragmentColleaguesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag throws a RuntimeException rather
        // than a NullPointerException.
        if (!"layout/fragment_colleagues_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentColleaguesListBinding(bindingComponent, view);
    }
}
