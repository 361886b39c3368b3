/*
 * Gives callers typed fields for the root LinearLayout, a toolbar and a WebView of one layout. The
 * constructor fills them from one mapBindings pass and then flags a rebind; the flag methods only
 * record and clear that request.
 */
package unnamed;

public class ActivityAttachmentDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids fill slots 1 and 2: the toolbar lands in slot 1 and the WebView in slot 2, as the
     * casts below read them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820767, 1);
        sViewsWithIds.put(2131820768, 2);
    }
    // views
    public final android.webkit.WebView webView;
    public final android.widget.LinearLayout container;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityAttachmentDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots, the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.webView = (android.webkit.WebView) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    /**
     * Any nonzero value counts as pending; the lock keeps this write and the read-and-clear in
     * executeBindings from interleaving across threads.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public static ActivityAttachmentDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_attachment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttachmentDetailBinding(bindingComponent, view);
    }
}
