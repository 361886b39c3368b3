/*
 * Binds a timeline comment row: author avatar, author name, body text and time under a
 * LinearLayout root. The four id-table slots plus the root give a five-slot array. With no
 * includes and no observed fields, one dirty bit covers everything: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineCommentBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.authorAvatar, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.authorName, 3);
        // These slot numbers drive the casts below: time is slot 4, authorName 3 and body 2, and
        // the authorAvatar id fills avatar at slot 1.
        sViewsWithIds.put(R.id.time, 4);
    }
    // views
    public final xyz.dranotra.app.common.view.TextView time;
    private final android.widget.LinearLayout rootLayout;
    public final xyz.dranotra.app.common.view.TextView authorName;
    public final xyz.dranotra.app.common.view.TextView body;
    public final xyz.dranotra.app.legacy.view.RoundedImageView avatar;

    /**
     * Has every bit set at first; after construction it holds either 0x1 or 0.
     */
    private long mDirtyFlags = -1L;
    public TimelineCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.time = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorName = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.body = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.avatar = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[1];
        setRootTag(root);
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
    public static TimelineCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_timeline_comment_0 gets a binding; anything else throws.
        if (!"layout/item_timeline_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineCommentBinding(bindingComponent, view);
    }
}
