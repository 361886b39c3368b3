/*
 * Wraps the views of the main screen: a DrawerLayout root holding an app bar with a custom
 * Toolbar, a FrameLayout for fragments, a floating action button and a NavigationView. The
 * constructor fills each field from the array mapBindings returns and flags a rebind; the flag
 * methods only set, test and clear that request under the instance lock.
 */
package unnamed;


public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Named ids and raw ids share the map; the toolbar goes to slot 2 and the fragment container
     * to slot 3, beside the app bar in 1, the fab in 4 and the navigation view in 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820787, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(2131820789, 4);
        sViewsWithIds.put(2131820790, 5);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.v4.widget.DrawerLayout drawer;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.support.design.widget.NavigationView navigationView;
    public final xyz.dranotra.app.common.view.Toolbar toolbar;

    public ActivityMainBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        // Here the root at slot 0 is the DrawerLayout, so it is the view whose tag gets cleared.
        this.drawer = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawer.setTag(null);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[3];
        this.navigationView = (android.support.design.widget.NavigationView) bindings[5];
        this.toolbar = (xyz.dranotra.app.common.view.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Hands scheduling to the base class; the later pass lands in executeBindings, which here
        // only clears the flag.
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
    public static ActivityMainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
