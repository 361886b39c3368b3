/*
 * Wraps an inflated academy-module card, exposing its title, subtitle, label and action button,
 * and keeps a dirty flag for pending rebinds. Views are resolved once from a five-slot array.
 * After construction, dirtyFlags is accessed only inside synchronized (this).
 */
package unnamed;

import android.view.View;

public class OnboardingAcademyModuleBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids map to slots 1 to 4: subtitle, titleText, label, actionButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821166, 1);
        sViewsWithIds.put(2131821167, 2);
        sViewsWithIds.put(2131821168, 3);
        sViewsWithIds.put(2131820814, 4);
    }

    // views
    public final xyz.dranotra.app.common.view.TextView titleText;
    public final xyz.dranotra.app.common.view.TextView subtitle;
    public final android.support.v7.widget.CardView card;
    public final android.widget.Button actionButton;
    /**
     * Declared as the platform TextView, unlike the other text fields; the cast in the constructor
     * matches this type.
     */
    public final android.widget.TextView label;

    private long dirtyFlags = -1;

    public OnboardingAcademyModuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots. Slot 0 is the card, which is the same root view passed to the constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.titleText = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.subtitle = (xyz.dranotra.app.common.view.TextView) bindings[1];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.label = (android.widget.TextView) bindings[3];
        this.actionButton = (android.widget.Button) bindings[4];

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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            // Resets to 0, after which hasPendingBindings returns false.
            dirtyFlags = 0x0L;
        }
    }

    public static OnboardingAcademyModuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag is accepted; any other throws before a binding is
        // built.
        if (!"layout/item_onboarding_academy_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingAcademyModuleBinding(bindingComponent, view);
    }
}
