/*
 * Binds the component_timeline_message_footer layout, mapping eight slots into seven public views
 * plus a private LinearLayout in slot 0. The fields are not assigned in slot order, but each one
 * reads a single fixed index from 0 to 7. The binding keeps one dirty flag under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.TextView;

public class ComponentTimelineMessageFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.detail_layout, 3);
        sViewsWithIds.put(R.id.detail_image, 4);
        sViewsWithIds.put(R.id.status_image, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
    }

    // views
    private final LinearLayout linearLayout;

    public final TextView titleText;
    public final TextView footerText;
    public final TextView detailText;
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final ImageView statusImage;

    // runtime
    private long dirtyFlags = -1;

    public ComponentTimelineMessageFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the outer layout plus the seven ids numbered 1 to 7 in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[2];
        this.avatarImage = (ImageView) bindings[6];
        this.detailText = (TextView) bindings[7];
        this.contentLayout = (LinearLayout) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.statusImage = (ImageView) bindings[4];
        this.footerText = (TextView) bindings[5];
        // The slot-0 layout is cast last, and then its tag is cleared.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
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
            dirtyFlags = 0;
        }
    }

    public static ComponentTimelineMessageFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's string passes; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/component_timeline_message_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentTimelineMessageFooterBinding(bindingComponent, view);
    }
}
