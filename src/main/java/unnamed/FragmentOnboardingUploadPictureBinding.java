/*
 * Binds the upload-picture layout: a description text and two buttons under a root layout. The
 * constructor maps four slots, assigns the typed fields and marks the binding pending with
 * invalidateAll. bind rejects views whose tag is not this layout's tag. hasPendingBindings stays
 * true from construction until executeBindings sets the flag to 0. executeBindings sets no view
 * values.
 */
package unnamed;

/**
 * Binds the onboarding step that picks a profile picture.
 */
public class FragmentOnboardingUploadPictureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 3. With the root at slot 0, the array from mapBindings needs 4
        // entries.
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView descriptionText;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentOnboardingUploadPictureBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.firstButton = (android.widget.Button) bindings[2];
        this.secondButton = (android.widget.Button) bindings[3];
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
            // Any non-zero value counts as pending, including the initial -1 and the 1 that
            // invalidateAll sets.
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

    public static FragmentOnboardingUploadPictureBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_onboarding_upload_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingUploadPictureBinding(bindingComponent, view);
    }
}
