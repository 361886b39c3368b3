/*
 * Holds the icon and title views of an inflated channel-header row and tracks whether a rebind is
 * pending. The constructor resolves the views once. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock.
 */
package unnamed;

import android.view.View;

public class ChannelHeaderBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. mapBindings places the view found for each key id into the
     * slot given as its value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131821152, 1);
        sViewsWithIds.put(2131820991, 2);
    }

    // views
    public final android.widget.ImageView icon;
    public final xyz.dranotra.app.common.view.TextView title;

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ChannelHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 holds the root, and slots 1 and 2 hold the mapped views. Each cast
        // below throws ClassCastException if a view type in the layout changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.icon = (android.widget.ImageView) bindings[1];
        this.title = (xyz.dranotra.app.common.view.TextView) bindings[2];

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched, so a second bind() on this view fails its
        // check.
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

    public static ChannelHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_channel_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelHeaderBinding(bindingComponent, view);
    }
}
