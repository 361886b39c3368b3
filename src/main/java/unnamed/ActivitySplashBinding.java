/*
 * Binds a layout made of a FrameLayout root and a ProgressBar, the one view with an id. The
 * constructor reads both from a two-slot array and marks the binding dirty; the flag methods only
 * track that pending rebind.
 */
package unnamed;

public class ActivitySplashBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820823, 1);
    }
    // views
    public final android.widget.ProgressBar progressBar;
    @SuppressWarnings("unused")
    private final android.widget.FrameLayout container;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the progress bar at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call reaches here, so every new binding starts pending until
                // executeBindings runs.
                mDirtyFlags = 1;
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
    public static ActivitySplashBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound, fails this check and throws
        // with its tag in the message.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
