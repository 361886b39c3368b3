/*
 * Wraps an inflated profile-picture onboarding card, exposing two icons, a title, label, subtitle
 * and action button with the CardView root. The constructor maps all seven slots, clears the
 * root's layout tag and requests a rebind. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under synchronized (this).
 */
package unnamed;

import android.view.View;

public class OnboardingProfilePictureBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 resolve to icon, secondaryIcon, title, label, actionButton and subtitle. The
     * keys and slots equal those in the OnboardingIntegrationBinding table.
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
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public OnboardingProfilePictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots. If a field's type does not match the view in its slot, the cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[5];
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.label = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.secondaryIcon = (android.widget.ImageView) bindings[2];
        this.subtitle = (xyz.dranotra.app.common.view.TextView) bindings[6];

        // Registers this binding on the root after the views are resolved.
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
            // Reset to 0 inside the same lock that read it.
            dirtyFlags = 0x0L;
        }
    }

    public static OnboardingProfilePictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards construction: any other tag, or none, throws RuntimeException.
        if (!"layout/item_onboarding_profile_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingProfilePictureBinding(bindingComponent, view);
    }
}
