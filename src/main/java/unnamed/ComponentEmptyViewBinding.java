/*
 * Wraps an inflated component_empty_view layout. The constructor casts each slot of the
 * mapBindings array to a view field, clears the tag on the slot-0 LinearLayout and marks the
 * binding dirty. The dirty flag is a long guarded by the instance lock: invalidateAll sets it to 1
 * and asks for a rebind, executeBindings sets it back to 0, and hasPendingBindings reports whether
 * it is nonzero. The static bind factory accepts a view only when its tag is the matching layout
 * string.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import xyz.dranotra.app.common.view.TextView;

/**
 * Binding for component_empty_view. Other layouts include it, so a parent binding also calls its
 * invalidateAll and hasPendingBindings.
 */
public class ComponentEmptyViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accepted, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.empty_progress_bar, 6);
    }

    // views
    public final LinearLayout linearLayout;

    public final Button button;
    public final TextView messageText;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;

    // runtime
    private long dirtyFlags = -1;

    public ComponentEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 for the outer layout plus the six ids put above, numbered 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[5];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.iconImage = (ImageView) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.messageText = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After invalidateAll the flag is 1 and this returns true; after executeBindings it is 0 and
     * this returns false.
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

    public static ComponentEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException instead of building a binding
        // from the wrong view tree.
        if (!"layout/component_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentEmptyViewBinding(bindingComponent, view);
    }
}
