/*
 * Binds a sign-up form: a floating action button, three TextInputEditText fields and a custom
 * submit button under a LinearLayout root. The constructor copies each view from the mapBindings
 * slot array, clears the root tag and registers the binding on the root, then flags a rebind. The
 * flag methods guard one long under the instance lock and set no view values.
 */
package unnamed;

public class ActivitySignupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids take slots 1 to 5: the fab, then inputOne, inputThree, inputFour and the submit
     * button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820819, 1);
        sViewsWithIds.put(2131820820, 2);
        sViewsWithIds.put(2131820821, 3);
        sViewsWithIds.put(2131820822, 4);
        sViewsWithIds.put(2131820782, 5);
    }
    // views
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.support.design.widget.TextInputEditText inputOne;
    public final xyz.dranotra.app.common.view.Button submitButton;
    private final android.widget.LinearLayout container;
    public final android.support.design.widget.TextInputEditText inputFour;
    public final android.support.design.widget.TextInputEditText inputThree;

    public ActivitySignupBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root at 0 plus those five.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.inputOne = (android.support.design.widget.TextInputEditText) bindings[2];
        this.submitButton = (xyz.dranotra.app.common.view.Button) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.inputFour = (android.support.design.widget.TextInputEditText) bindings[4];
        this.inputThree = (android.support.design.widget.TextInputEditText) bindings[3];
        // Registers this binding on the root, after the plain tag has been cleared.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flag in one locked step, so an invalidateAll from another
        // thread lands either before the read or after the reset, never lost between them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySignupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }
}
