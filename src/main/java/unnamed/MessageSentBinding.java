/*
 * Exposes the views of an inflated sent-message row, with a private LinearLayout root: content
 * layout, message text, bubble, attachments list and timestamp. Views are resolved once in the
 * constructor. invalidateAll, hasPendingBindings and executeBindings coordinate through dirtyFlags
 * under the instance monitor.
 */
package unnamed;

import android.view.View;

public class MessageSentBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5. They match the MessageReceivedBinding ids except that its
     * avatar id is absent, so bubble, attachments and timestamp each sit one slot lower.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821162, 1);
        sViewsWithIds.put(2131821155, 2);
        sViewsWithIds.put(2131821164, 3);
        sViewsWithIds.put(2131821165, 4);
        sViewsWithIds.put(2131821156, 5);
    }

    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.support.v7.widget.RecyclerView attachments;
    public final android.widget.LinearLayout bubble;
    public final xyz.dranotra.app.common.view.TextView timestamp;
    public final xyz.dranotra.app.common.view.TextView messageText;

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MessageSentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, then contentLayout 1, messageText 2, bubble 3, attachments 4
        // and timestamp 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.bubble = (android.widget.LinearLayout) bindings[3];
        this.attachments = (android.support.v7.widget.RecyclerView) bindings[4];
        this.timestamp = (xyz.dranotra.app.common.view.TextView) bindings[5];

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.messageText = (xyz.dranotra.app.common.view.TextView) bindings[2];

        // Attaches this binding to the root view, so the data binding library can find it from the
        // view later.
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

    public static MessageSentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or whose tag was already cleared by an earlier
        // construction, fails this check and throws.
        if (!"layout/item_message_sent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageSentBinding(bindingComponent, view);
    }
}
