/*
 * Binds the component_video_node layout: a private FrameLayout in slot 0 and two public views in
 * slots 1 and 2. Each of the three members that touch the dirty flag does so under the instance
 * lock. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings sets it to 0
 * without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ComponentVideoNodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbnail_image, 1);
        sViewsWithIds.put(R.id.play_button, 2);
    }

    // views
    private final FrameLayout rootLayout;

    public final ImageButton playButton;
    public final ImageView thumbnailImage;

    // runtime
    private long dirtyFlags = -1;

    public ComponentVideoNodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the FrameLayout plus the two ids put above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (ImageButton) bindings[2];
        this.thumbnailImage = (ImageView) bindings[1];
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
     * Reads the flag under the lock, so a concurrent invalidateAll or executeBindings is seen as a
     * whole write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind here, because no view in this layout takes a bound
        // value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static ComponentVideoNodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a view with a null tag reaches the throw instead of
        // causing a NullPointerException.
        if (!"layout/component_video_node_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentVideoNodeBinding(bindingComponent, view);
    }
}
