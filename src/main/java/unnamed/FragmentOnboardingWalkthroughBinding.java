/*
 * Binds one walkthrough page, mapping its picture, title, body text, the button row and the next
 * button. The constructor reads six slots from the root, assigns each typed field, then marks the
 * binding pending. bind is the tag-checked way in. executeBindings only resets the dirty flag, so
 * the page content is set by whoever holds the binding.
 */
package unnamed;

/**
 * Binds one walkthrough page: picture, title, body, the page dots and the next button.
 */
public class FragmentOnboardingWalkthroughBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are assigned slots 1 to 5, and slot 0 is the root. That makes 6, the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.picture_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.body_text, 3);
        sViewsWithIds.put(R.id.button_row, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView pictureImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;
    public final android.widget.LinearLayout buttonRow;
    public final android.widget.Button nextButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentOnboardingWalkthroughBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Unlike the other bindings' roots, slot 0 is exposed here as a public field, so callers
        // can reach the root layout directly. Its tag is cleared right after the cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureImage = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.bodyText = (android.widget.TextView) bindings[3];
        this.buttonRow = (android.widget.LinearLayout) bindings[4];
        this.nextButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // runs.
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

    public static FragmentOnboardingWalkthroughBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this exact layout tag throws a RuntimeException, and no binding is made
        // for it.
        if (!"layout/fragment_onboarding_walkthrough_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingWalkthroughBinding(bindingComponent, view);
    }
}
