/*
 * Exposes the icon of an inflated chat-attachment row and its LinearLayout root, which is public
 * here. Construction maps the views, clears the root's layout tag and marks everything dirty. The
 * dirty flag is read and cleared under the instance lock.
 */
package unnamed;

import android.view.View;

public class ChatAttachmentBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821159, 1);
    }

    // views
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout rootLayout;

    /**
     * The initial -1 is nonzero, so hasPendingBindings reports true from construction on.
     */
    private long dirtyFlags = -1;

    public ChatAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root, and slot 1 is the single id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.icon = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            dirtyFlags = 0x0L;
        }
    }

    public static ChatAttachmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, naming the tag in the message, e.g.
        // "...on view:null".
        if (!"layout/item_chat_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatAttachmentBinding(bindingComponent, view);
    }
}
