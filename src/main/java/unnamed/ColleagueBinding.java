/*
 * Gives typed access to the avatar and label of an inflated colleague row under a LinearLayout
 * root. Construction maps the views and flags a full rebind. bind() accepts only views that still
 * carry the expected layout tag.
 */
package unnamed;

import android.view.View;

public class ColleagueBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The first key maps to slot 1, which becomes avatar, and the second to slot 2, which becomes
     * label.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131820769, 1);
        sViewsWithIds.put(2131820770, 2);
    }

    // views
    public final xyz.dranotra.app.common.view.TextView label;
    public final xyz.dranotra.app.legacy.view.RoundedImageView avatar;

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ColleagueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.avatar = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any existing bits, including the initial -1, with the single bit 1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is due: true after construction or invalidateAll, false after
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            // Zeroed inside the same lock that read it, so a concurrent invalidateAll is either
            // cleared here or left pending.
            dirtyFlags = 0x0L;
        }
    }

    public static ColleagueBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_colleague_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColleagueBinding(bindingComponent, view);
    }
}
