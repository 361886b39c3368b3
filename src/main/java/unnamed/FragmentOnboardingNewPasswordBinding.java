/*
 * Binds the new-password layout, whose only mapped views are one input field and a submit button.
 * The constructor maps three slots, the root plus these two, then calls invalidateAll so the
 * binding starts out pending. bind checks the layout tag before it builds anything.
 * executeBindings only clears the dirty flag, so callers must set the views' values themselves.
 */
package unnamed;

/**
 * Binds the onboarding step that takes a code or new password.
 */
public class FragmentOnboardingNewPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ids map to slots 1 and 2 of the array. Slot 0 is the root, which is why the
        // count passed to mapBindings is 3.
        sViewsWithIds.put(R.id.input_field3, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText inputField3;
    public final android.widget.Button submitButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentOnboardingNewPasswordBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField3 = (android.widget.EditText) bindings[1];
        this.submitButton = (android.widget.Button) bindings[2];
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

    public static FragmentOnboardingNewPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout tag has to match exactly. Any other tag, or none, throws before the
        // constructor runs.
        if (!"layout/fragment_onboarding_new_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingNewPasswordBinding(bindingComponent, view);
    }
}
