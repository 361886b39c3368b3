/*
 * Binds the component_file_attachment_list layout, a ScrollView in slot 0 and a RecyclerView in
 * slot 1, and keeps one dirty flag under the instance lock. The constructor maps the two slots and
 * then calls invalidateAll, so every new binding starts with a rebind requested. executeBindings
 * has no views to update and only clears the flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

public class ComponentFileAttachmentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    public final ScrollView scrollView;

    public final RecyclerView recyclerView;

    // runtime
    private long dirtyFlags = -1;

    public ComponentFileAttachmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the outer layout plus the single id put in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 stays until executeBindings resets it, so repeated calls leave the flag
            // unchanged.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static ComponentFileAttachmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws here, before the constructor casts any slot.
        if (!"layout/component_file_attachment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentFileAttachmentListBinding(bindingComponent, view);
    }
}
