/*
 * Holds the item_timeline_attachment views: an outer LinearLayout root, an inner container and an
 * image, mapped into three slots. Dirty tracking uses one bit, 0x1, which invalidateAll sets and
 * executeBindings clears. hasPendingBindings reads it under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineAttachmentBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id container is exposed as attachmentContainer, and the one with id
        // attachment_image as attachmentImage in slot 2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.attachment_image, 2);
    }
    // views
    public final android.widget.LinearLayout attachmentContainer;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView attachmentImage;

    private long mDirtyFlags = -1L;
    public TimelineAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attachmentContainer = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentImage = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Called last, so the rebind it requests comes only after every field is assigned.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TimelineAttachmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but layout/item_timeline_attachment_0, null included, ends in a
        // RuntimeException.
        if (!"layout/item_timeline_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineAttachmentBinding(bindingComponent, view);
    }
}
