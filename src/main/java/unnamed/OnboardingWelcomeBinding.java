/*
 * Holds the subtitle, title and action button of an inflated welcome onboarding card and tracks
 * whether a rebind is pending. Views are resolved once from a four-slot array, with the CardView
 * root at slot 0.
 */
package unnamed;

import android.view.View;

public class OnboardingWelcomeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids map to slots 1 to 3: subtitle, titleText, actionButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821175, 1);
        sViewsWithIds.put(2131820770, 2);
        sViewsWithIds.put(2131820814, 3);
    }

    // views
    public final android.support.v7.widget.CardView card;
    public final android.widget.Button actionButton;
    public final xyz.dranotra.app.common.view.TextView subtitle;
    public final xyz.dranotra.app.common.view.TextView titleText;

    private long dirtyFlags = -1;

    public OnboardingWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout tag that bind() matched on this same view.
        this.card.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.titleText = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.subtitle = (xyz.dranotra.app.common.view.TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag to 1, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true whenever any dirty bit remains set.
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

    public static OnboardingWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_onboarding_welcome_0".equals(view.getTag())) {
            // A missing or different tag throws, and the message shows the tag actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingWelcomeBinding(bindingComponent, view);
    }
}
