/*
 * Wraps an inflated integration onboarding card, exposing two icons, a title, label, subtitle and
 * action button alongside the CardView root. Construction maps the views from a seven-slot array,
 * clears the root's layout tag and marks a rebind as pending. dirtyFlags is shared with
 * hasPendingBindings and executeBindings under the instance lock.
 */
package unnamed;

import android.view.View;

public class OnboardingIntegrationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6: icon, secondaryIcon, title, label, actionButton, subtitle. This
     * table matches the OnboardingProfilePictureBinding table key for key.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821169, 1);
        sViewsWithIds.put(2131820779, 2);
        sViewsWithIds.put(2131820859, 3);
        sViewsWithIds.put(2131820911, 4);
        sViewsWithIds.put(2131821172, 5);
        sViewsWithIds.put(2131821173, 6);
    }

    // views
    public final android.support.v7.widget.CardView card;
    public final android.widget.Button actionButton;
    public final xyz.dranotra.app.common.view.TextView title;
    public final xyz.dranotra.app.common.view.TextView label;
    public final android.widget.ImageView secondaryIcon;
    public final xyz.dranotra.app.common.view.TextView subtitle;
    public final android.widget.ImageView icon;
    private long dirtyFlags = -1;

    public OnboardingIntegrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root card at 0 and the six mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        // Clears the string tag that bind() checked, leaving setRootTag below to attach the
        // binding to the root.
        this.card.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[5];
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.label = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.secondaryIcon = (android.widget.ImageView) bindings[2];
        this.subtitle = (xyz.dranotra.app.common.view.TextView) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this binding's monitor.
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
            // Zeroing ends the pending state that hasPendingBindings reports.
            dirtyFlags = 0x0L;
        }
    }

    public static OnboardingIntegrationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_onboarding_integration_0".equals(view.getTag())) {
            // A tag mismatch, including null, throws before the constructor runs.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingIntegrationBinding(bindingComponent, view);
    }
}
