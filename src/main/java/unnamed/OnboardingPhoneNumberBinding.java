/*
 * Holds the views of an inflated phone-number onboarding card: a TextInputLayout and an EditText,
 * plus icon, title, label, subtitle and action button. The constructor resolves eight slots once
 * and schedules a rebind. The dirty flag it sets is later read by hasPendingBindings and cleared
 * by executeBindings, all under the instance lock.
 */
package unnamed;

import android.view.View;

public class OnboardingPhoneNumberBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7: icon, title, label, phoneInputLayout, phoneInput,
     * actionButton, subtitle.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821169, 1);
        sViewsWithIds.put(2131820859, 2);
        sViewsWithIds.put(2131820911, 3);
        sViewsWithIds.put(2131821174, 4);
        sViewsWithIds.put(2131820817, 5);
        sViewsWithIds.put(2131821172, 6);
        sViewsWithIds.put(2131821173, 7);
    }

    // views
    public final android.support.design.widget.TextInputLayout phoneInputLayout;
    public final android.support.v7.widget.CardView card;
    public final xyz.dranotra.app.common.view.TextView label;
    public final android.widget.Button actionButton;
    public final xyz.dranotra.app.common.view.TextView title;
    public final xyz.dranotra.app.common.view.TextView subtitle;
    public final android.widget.EditText phoneInput;
    public final android.widget.ImageView icon;
    /**
     * Starts at -1, so the binding reads as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public OnboardingPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the card root at 0 and the seven mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[6];
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.subtitle = (xyz.dranotra.app.common.view.TextView) bindings[7];
        // Both input views are exposed separately, the layout from slot 4 and the EditText from
        // slot 5.
        this.phoneInputLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.phoneInput = (android.widget.EditText) bindings[5];
        this.label = (xyz.dranotra.app.common.view.TextView) bindings[3];

        setRootTag(root);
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
            // A nonzero value, either -1 from construction or 1 after invalidateAll, means a
            // rebind is due.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
    }

    public static OnboardingPhoneNumberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated with this tag pass. A second bind() after construction finds the tag
        // cleared and throws.
        if (!"layout/item_onboarding_phonenumber_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingPhoneNumberBinding(bindingComponent, view);
    }
}
