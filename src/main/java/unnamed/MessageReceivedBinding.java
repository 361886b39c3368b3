/*
 * Exposes the views of an inflated received-message row under a LinearLayout root: avatar, bubble,
 * content layout, message text, attachments list and timestamp. The constructor resolves all of
 * them once from a seven-slot array and schedules a rebind. The dirty flag it sets is shared with
 * hasPendingBindings and executeBindings under the instance lock.
 */
package unnamed;

import android.view.View;

public class MessageReceivedBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6. Compared with the MessageSentBinding table, this one adds the
     * id at slot 3, which becomes avatar.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821162, 1);
        sViewsWithIds.put(2131821155, 2);
        sViewsWithIds.put(2131821163, 3);
        sViewsWithIds.put(2131821164, 4);
        sViewsWithIds.put(2131821165, 5);
        sViewsWithIds.put(2131821156, 6);
    }

    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.support.v7.widget.RecyclerView attachments;
    public final android.widget.LinearLayout bubble;
    public final xyz.dranotra.app.common.view.TextView timestamp;
    public final xyz.dranotra.app.common.view.TextView messageText;
    public final android.widget.ImageView avatar;

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MessageReceivedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, then contentLayout 1, messageText 2, avatar 3, bubble 4,
        // attachments 5 and timestamp 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.bubble = (android.widget.LinearLayout) bindings[4];
        this.attachments = (android.support.v7.widget.RecyclerView) bindings[5];
        this.avatar = (android.widget.ImageView) bindings[3];
        this.timestamp = (xyz.dranotra.app.common.view.TextView) bindings[6];

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done; bind() reads that tag.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.messageText = (xyz.dranotra.app.common.view.TextView) bindings[2];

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
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0x0L;
        }
    }

    public static MessageReceivedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_message_received_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageReceivedBinding(bindingComponent, view);
    }
}
