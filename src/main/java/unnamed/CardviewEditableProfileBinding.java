/*
 * Reads the profile card's four input fields and save button into typed fields once, at
 * construction, and keeps one dirty flag for the data binding rebind cycle. The constructor calls
 * invalidateAll to set the flag and schedule a rebind. executeBindings then only resets the flag,
 * because no variable is bound, so the inputs are never filled from here. bind checks the root's
 * layout tag before building.
 */
package unnamed;

/**
 * Binds the editable profile card: name, email, phone number and save.
 */
public class CardviewEditableProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name_input, 1);
        sViewsWithIds.put(R.id.last_name_input, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.phone_number_input, 4);
        // The ids take slots 1 to 5 in the order they are read below, and the root takes slot 0,
        // so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.save_button, 5);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.EditText firstNameInput;
    public final android.widget.EditText lastNameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText phoneNumberInput;
    public final android.widget.Button saveButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public CardviewEditableProfileBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Passing 0 to the base class means no observable fields are tracked, and the count of 6
        // must match the slots above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The layout tag is cleared after mapping, so calling bind again on this root finds null
        // and throws.
        this.mboundView0.setTag(null);
        this.firstNameInput = (android.widget.EditText) bindings[1];
        this.lastNameInput = (android.widget.EditText) bindings[2];
        this.emailInput = (android.widget.EditText) bindings[3];
        this.phoneNumberInput = (android.widget.EditText) bindings[4];
        this.saveButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the object's lock, the same lock executeBindings takes to
            // reset it.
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

    public static CardviewEditableProfileBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with its tag in the message, before the casts
        // can run.
        if (!"layout/cardview_editable_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardviewEditableProfileBinding(bindingComponent, view);
    }
}
