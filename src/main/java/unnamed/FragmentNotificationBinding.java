/*
 * Maps the notification list layout to its root LinearLayout, a swipe-refresh layout and a
 * RecyclerView, with a dirty flag raised by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings.
 */
package unnamed;

/**
 * Binds the notification list.
 */
public class FragmentNotificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe-refresh and list ids take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentNotificationBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots are asked for, matching the root and the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A view of another type at these ids throws ClassCastException.
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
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
            // The flag starts at -1, so a fresh binding already reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables exist to bind; the rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentNotificationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout, null tag included.
        if (!"layout/fragment_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationBinding(bindingComponent, view);
    }
}
