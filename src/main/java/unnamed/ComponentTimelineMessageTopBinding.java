/*
 * Binds the component_timeline_message_top layout: five slots from mapBindings become one private
 * root LinearLayout and four public views. After the fields are set, setRootTag and invalidateAll
 * run, which leaves the dirty flag at 1 so the first rebind is pending. executeBindings resets the
 * flag to 0 and binds no values, so hasPendingBindings returns false only once executeBindings has
 * run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.TextView;

public class ComponentTimelineMessageTopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_avatar_image, 1);
        sViewsWithIds.put(R.id.top_name_text, 2);
        sViewsWithIds.put(R.id.top_title_text, 3);
        sViewsWithIds.put(R.id.more_button, 4);
    }

    // views
    private final LinearLayout rootLayout;

    public final ImageButton moreButton;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final TextView timeText;

    // runtime
    private long dirtyFlags = -1;

    public ComponentTimelineMessageTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 plus the ids numbered 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.moreButton = (ImageButton) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag of the private root only; the public views are left as cast.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[2];
        this.avatarImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called outside it, so the lock is
        // not held during the rebind request.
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

    public static ComponentTimelineMessageTopBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/component_timeline_message_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentTimelineMessageTopBinding(bindingComponent, view);
    }
}
