/*
 * Maps the connect-integration layout to typed fields: title, description, two input fields, a
 * label and the connect button. The constructor reads seven slots from the root, casts each one
 * and marks the binding dirty. bind refuses any view whose tag is not this layout's tag. The dirty
 * flag is read and written only inside the binding's own lock, while requestRebind runs outside
 * it. executeBindings pushes no values into the views; it only resets the flag.
 */
package unnamed;

/**
 * Binds the onboarding step that connects an integration with an email and password.
 */
public class FragmentOnboardingConnectIntegrationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // There are six ids in slots 1 to 6, so mapBindings is asked for 7 slots, slot 0 being the
        // root. An id added to the layout needs both a new entry here and a larger count below.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.input_field5, 3);
        sViewsWithIds.put(R.id.input_field7, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.connect_button, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.EditText inputField5;
    public final android.widget.EditText inputField7;
    public final android.widget.TextView labelText;
    public final android.widget.Button connectButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentOnboardingConnectIntegrationBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the slot-0 view is cleared after mapping. setRootTag then runs as the last
        // step before invalidateAll.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.inputField5 = (android.widget.EditText) bindings[3];
        this.inputField7 = (android.widget.EditText) bindings[4];
        this.labelText = (android.widget.TextView) bindings[5];
        this.connectButton = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock. requestRebind is called after the lock is released.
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

    public static FragmentOnboardingConnectIntegrationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag makes equals return false, so this throws, and no binding is
        // built for the view.
        if (!"layout/fragment_onboarding_connect_integration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingConnectIntegrationBinding(bindingComponent, view);
    }
}
