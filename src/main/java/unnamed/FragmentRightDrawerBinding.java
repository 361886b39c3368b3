/*
 * Binds the right drawer layout, where only the root is mapped. With no id table and no includes,
 * mapBindings fills a single slot, and the binding only tracks its dirty flag. bind checks the
 * layout tag before building.
 */
package unnamed;

/**
 * Binds the right drawer. No view of it is read, so only the root is mapped.
 */
public class FragmentRightDrawerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null because no child view is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentRightDrawerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Only slot 0, the root, is mapped, so the count is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    public static FragmentRightDrawerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view carrying a different tag, or none, throws instead of binding.
        if (!"layout/fragment_right_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRightDrawerBinding(bindingComponent, view);
    }
}
