/*
 * Holds the icon, title and body views of an inflated notification card and tracks whether a
 * rebind is pending. The CardView root is mapped to slot 0 and its layout tag is cleared, while
 * the other views come from the three-entry id table.
 */
package unnamed;

import android.view.View;

public class NotificationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 3: icon, bodyText, titleText.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131820794, 1);
        sViewsWithIds.put(2131821155, 2);
        sViewsWithIds.put(2131821156, 3);
    }

    // views
    public final android.support.v7.widget.CardView card;
    public final xyz.dranotra.app.common.view.TextView bodyText;
    public final xyz.dranotra.app.legacy.view.RoundedImageView icon;
    public final xyz.dranotra.app.common.view.TextView titleText;

    private long dirtyFlags = -1;

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the card root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.titleText = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.bodyText = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.icon = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[1];

        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, so a fresh binding starts out pending.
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
            dirtyFlags = 0x0L;
        }
    }

    public static NotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_notification_0".equals(view.getTag())) {
            // The message appends the actual tag, so a mismatch shows what the view carried.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationBinding(bindingComponent, view);
    }
}
