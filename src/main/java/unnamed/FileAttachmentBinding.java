/*
 * Holds the label and action button of an inflated file-attachment row whose root is a
 * LinearLayout. The constructor maps the views once and requests a first rebind, and dirtyFlags
 * tracks whether another rebind is pending.
 */
package unnamed;

import android.view.View;

public class FileAttachmentBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 becomes label and slot 2 becomes actionButton in the constructor.
        sViewsWithIds.put(2131821160, 1);
        sViewsWithIds.put(2131821161, 2);
    }

    // views
    public final android.widget.Button actionButton;
    public final xyz.dranotra.app.common.view.TextView label;

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FileAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 3 covers the root in slot 0 plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[2];
        this.label = (xyz.dranotra.app.common.view.TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the synchronized block, so any pass it
        // schedules finds the flag already set.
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

    public static FileAttachmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only this exact tag string; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/item_file_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FileAttachmentBinding(bindingComponent, view);
    }
}
