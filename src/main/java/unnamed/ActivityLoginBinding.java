/*
 * Holds the views of a login form: a logo, two text input layouts with their edit texts, a login
 * button and an error text, all under a LinearLayout root. The constructor builds them from one
 * mapBindings pass over the root and the seven ids, assigns each field from its slot, and only
 * then calls invalidateAll so the pending flag is set on a fully built object. The flag methods
 * record, report and clear that single request.
 */
package unnamed;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Insertion order does not set the slot; the value does. The id put sixth goes to slot 6, the
     * login button, while the one after it fills slot 7, the error text.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820779, 1);
        sViewsWithIds.put(2131820780, 2);
        sViewsWithIds.put(2131820781, 3);
        sViewsWithIds.put(2131820783, 4);
        sViewsWithIds.put(2131820784, 5);
        sViewsWithIds.put(2131820782, 6);
        sViewsWithIds.put(2131820785, 7);
    }
    // views
    public final android.widget.EditText emailField;
    public final xyz.dranotra.app.common.view.TextView errorText;
    public final android.widget.ImageView logo;
    public final android.support.design.widget.TextInputLayout emailLayout;
    public final android.support.design.widget.TextInputLayout passwordLayout;
    public final android.widget.Button loginButton;
    private final android.widget.LinearLayout container;
    public final android.widget.EditText passwordField;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root at 0 and slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emailField = (android.widget.EditText) bindings[3];
        this.errorText = (xyz.dranotra.app.common.view.TextView) bindings[7];
        this.logo = (android.widget.ImageView) bindings[1];
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.loginButton = (android.widget.Button) bindings[6];
        this.container = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after bind has checked it, so this view will not pass the same
        // tag test again.
        this.container.setTag(null);
        this.passwordField = (android.widget.EditText) bindings[5];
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityLoginBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side means a view with no tag gives false and reaches the
        // throw rather than failing inside equals.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
