/*
 * Binds a layout with only two views, a LinearLayout root and a ViewPager, so the slot array has
 * two entries. The constructor fills both fields and flags a rebind, which executeBindings later
 * clears without setting any view values.
 */
package unnamed;

public class ActivityOnboardingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The one id takes slot 1, read below as the ViewPager.
        sViewsWithIds.put(2131820791, 1);
    }
    // views
    private final android.widget.LinearLayout container;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag after mapping means bind will not accept this view a second time.
        this.container.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A flag of 0 means executeBindings has run since the last invalidateAll.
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
    public static ActivityOnboardingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
    }
}
