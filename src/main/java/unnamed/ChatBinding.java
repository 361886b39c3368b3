/*
 * Wraps an inflated chat row rooted at a CardView and gives direct access to its photo, message,
 * time, name and separator views. Views are resolved once in the constructor. The dirty flag set
 * by invalidateAll and cleared by executeBindings is guarded by the instance monitor.
 */
package unnamed;

import android.view.View;

public class ChatBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 through 5; slot 0 is left for the root card.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131820794, 1);
        sViewsWithIds.put(2131821154, 2);
        sViewsWithIds.put(2131821155, 3);
        sViewsWithIds.put(2131821156, 4);
        sViewsWithIds.put(2131821157, 5);
    }

    // views
    public final android.support.v7.widget.CardView card;
    public final xyz.dranotra.app.common.view.TextView timeText;
    public final xyz.dranotra.app.legacy.view.RoundedImageView photo;
    public final xyz.dranotra.app.common.view.TextView messageText;
    public final xyz.dranotra.app.common.view.TextView nameText;
    public final android.view.View separator;

    private long dirtyFlags = -1;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per view field. Fields are assigned by slot, not in declaration order:
        // for example, photo is slot 1 and nameText is slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.card = (android.support.v7.widget.CardView) bindings[0];
        // Removes the layout string from the root card's tag. bind() relies on that string, so it
        // cannot succeed twice on one view.
        this.card.setTag(null);
        this.nameText = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.timeText = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.photo = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[1];
        this.messageText = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.separator = (android.view.View) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; only the flag write is synchronized.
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

    public static ChatBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatBinding(bindingComponent, view);
    }
}
