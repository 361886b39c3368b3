/*
 * Maps the liked-by list layout to its root LinearLayout plus a toolbar, a swipe-refresh layout
 * and a RecyclerView, and keeps one dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package unnamed;

/**
 * Binds the list of people who liked a post.
 */
public class FragmentHighfiveListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot in the array mapBindings fills; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentHighfiveListBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts assume the layout holds these view types; a different type throws
        // ClassCastException here.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which includes the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }

    public static FragmentHighfiveListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag throws.
        if (!"layout/fragment_highfive_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHighfiveListBinding(bindingComponent, view);
    }
}
