/*
 * Exposes the views of one password form (a clear icon, a text input layout wrapping an edit text,
 * and a save button) under a LinearLayout root. The constructor fills the fields from mapBindings
 * and flags a rebind; the flag here is a field named dirtyFlags, guarded by the instance lock.
 * bind is how an already inflated view gets wrapped.
 */
package unnamed;

public class ActivityForgotPasswordBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820779, 1);
        sViewsWithIds.put(2131820780, 2);
        sViewsWithIds.put(2131820781, 3);
        sViewsWithIds.put(2131820782, 4);
    }
    // views
    public final android.widget.EditText passwordInput;
    public final android.widget.ImageView clearIcon;
    public final android.support.design.widget.TextInputLayout passwordLayout;
    public final android.widget.Button saveButton;
    @SuppressWarnings("unused")
    private final android.widget.LinearLayout container;

    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.passwordInput = (android.widget.EditText) bindings[3];
        this.clearIcon = (android.widget.ImageView) bindings[1];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.saveButton = (android.widget.Button) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field of the same name, so the field must be read
            // and reset through this; without the prefix the reset would clear only the local and
            // the binding would stay pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityForgotPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag must equal the layout marker exactly; a null or any other tag throws, and the
        // message carries the tag found.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }
}
