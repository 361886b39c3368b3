/*
 * Reads the phone number card's text and call button into typed fields at construction and keeps
 * one dirty flag for the data binding rebind cycle. The constructor marks the binding dirty and
 * schedules a rebind, and executeBindings just resets the flag because no variable is bound. bind
 * checks the root's layout tag first.
 */
package unnamed;

/**
 * Binds the card that shows a phone number with a call button.
 */
public class CardviewPhoneNumberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_text, 1);
        // The text takes slot 1 and the button slot 2, and with the root at 0 the count is 3.
        sViewsWithIds.put(R.id.phone_button, 2);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView phoneNumberText;
    public final android.widget.ImageButton phoneButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public CardviewPhoneNumberBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clearing the layout tag means a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.phoneNumberText = (android.widget.TextView) bindings[1];
        this.phoneButton = (android.widget.ImageButton) bindings[2];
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
            // The initial -1 also counts as pending, but the constructor sets the flag to 1
            // anyway.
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

    public static CardviewPhoneNumberBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes, which keeps the casts in the constructor
        // valid.
        if (!"layout/cardview_phone_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardviewPhoneNumberBinding(bindingComponent, view);
    }
}
