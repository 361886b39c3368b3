/*
 * Holds the views of an inflated birthday onboarding card, with the CardView root in slot 0: icon,
 * title, two labels, two spinners and an action button. The constructor resolves all eight slots
 * once, clears the root's layout tag and marks the binding dirty. bind() guards construction with
 * a tag check.
 */
package unnamed;

import android.view.View;

public class OnboardingBirthdayBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7, in the order icon, title, label1, firstSpinner,
     * secondSpinner, actionButton, label2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821169, 1);
        sViewsWithIds.put(2131820859, 2);
        sViewsWithIds.put(2131820911, 3);
        sViewsWithIds.put(2131821170, 4);
        sViewsWithIds.put(2131821171, 5);
        sViewsWithIds.put(2131821172, 6);
        sViewsWithIds.put(2131821173, 7);
    }

    // views
    public final android.support.v7.widget.CardView card;
    public final android.widget.Button actionButton;
    public final xyz.dranotra.app.common.view.TextView label1;
    public final android.widget.Spinner firstSpinner;
    public final xyz.dranotra.app.common.view.TextView label2;
    public final android.widget.Spinner secondSpinner;
    public final xyz.dranotra.app.common.view.TextView title;
    public final android.widget.ImageView icon;
    private long dirtyFlags = -1;

    public OnboardingBirthdayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots. Fields are taken by slot index, so label2 comes from the last slot, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[6];
        this.firstSpinner = (android.widget.Spinner) bindings[4];
        this.label1 = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.label2 = (xyz.dranotra.app.common.view.TextView) bindings[7];
        this.secondSpinner = (android.widget.Spinner) bindings[5];
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[2];

        setRootTag(root);
        // Replaces the initial -1 with 1 and asks for a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, whether the initial -1 or the 1 set by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            // Cleared under the lock; a later invalidateAll sets it again.
            dirtyFlags = 0x0L;
        }
    }

    public static OnboardingBirthdayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects the view, including one with a null tag, with a RuntimeException that names the
        // tag found.
        if (!"layout/item_onboarding_birthday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingBirthdayBinding(bindingComponent, view);
    }
}
