/*
 * Maps the inflated check-information layout to typed view fields and tracks whether a rebind is
 * pending. The constructor fills a six-slot array from the root view, casts each slot to its
 * field, and then marks the binding dirty. The static bind method is the checked way in: it
 * accepts only a view that carries this layout's tag. executeBindings writes nothing to the views
 * and only clears the dirty flag, so callers fill and read the fields themselves.
 */
package unnamed;

/**
 * Binds the onboarding step that shows the profile for checking: name, email, phone and birthday.
 */
public class FragmentOnboardingCheckInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id names the array slot its view lands in. Slot 0 holds the root, so the ids use
        // slots 1 to 5, and the count of 6 passed to mapBindings is one more than the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_field3, 1);
        sViewsWithIds.put(R.id.input_field5, 2);
        sViewsWithIds.put(R.id.input_field7, 3);
        sViewsWithIds.put(R.id.input_field9, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText inputField3;
    public final android.widget.EditText inputField5;
    public final android.widget.EditText inputField7;
    public final android.widget.EditText inputField9;
    public final android.widget.Button submitButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentOnboardingCheckInformationBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField3 = (android.widget.EditText) bindings[1];
        this.inputField5 = (android.widget.EditText) bindings[2];
        this.inputField7 = (android.widget.EditText) bindings[3];
        this.inputField9 = (android.widget.EditText) bindings[4];
        this.submitButton = (android.widget.Button) bindings[5];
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

    public static FragmentOnboardingCheckInformationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this equals check, so any untagged view throws, and the message
        // shows the tag that was actually found.
        if (!"layout/fragment_onboarding_check_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingCheckInformationBinding(bindingComponent, view);
    }
}
