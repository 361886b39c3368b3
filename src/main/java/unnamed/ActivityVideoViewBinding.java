/*
 * Maps the video layout's root and its one player view into fields and runs the data binding
 * dirty-flag cycle for them. The constructor reads both views from the mapped array and schedules
 * a rebind, and executeBindings only clears the flag because nothing is bound.
 */
package unnamed;

/**
 * Binds the video screen: one player view filling the window.
 */
public class ActivityVideoViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view gets slot 1 and the root takes slot 0, so mapBindings is asked for 2.
        sViewsWithIds.put(R.id.player_view, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final PlayerView playerView;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public ActivityVideoViewBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root is cast to FrameLayout here, so the layout's root must be one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag, so a later bind on the same view throws.
        this.mboundView0.setTag(null);
        this.playerView = (PlayerView) bindings[1];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityVideoViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Refuses any view from another layout before the casts can run.
        if (!"layout/activity_video_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoViewBinding(bindingComponent, view);
    }
}
