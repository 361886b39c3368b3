/*
 * Collects the avatar, two custom TextViews and three icons of one detail layout into fields, read
 * straight out of the slot array mapBindings builds from the root and the six ids below. After the
 * fields are set the constructor calls invalidateAll, so a new binding starts with a rebind
 * pending; executeBindings takes and clears that flag. bind only accepts a view tagged for this
 * layout.
 */
package unnamed;

public class ActivityCollegasDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the map values, not field order: the avatar sits in slot 1, the texts in 2 and
     * 3, and iconSecond, iconThird and iconFirst in 4, 5 and 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820769, 1);
        sViewsWithIds.put(2131820770, 2);
        sViewsWithIds.put(2131820771, 3);
        sViewsWithIds.put(2131820772, 4);
        sViewsWithIds.put(2131820773, 5);
        sViewsWithIds.put(2131820774, 6);
    }
    // views
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.ImageView iconThird;
    private final android.widget.LinearLayout container;
    public final xyz.dranotra.app.common.view.TextView titleText;
    public final xyz.dranotra.app.common.view.TextView subtitleText;
    public final android.widget.ImageView avatar;

    public ActivityCollegasDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iconFirst = (android.widget.ImageView) bindings[6];
        this.iconSecond = (android.widget.ImageView) bindings[4];
        this.iconThird = (android.widget.ImageView) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (xyz.dranotra.app.common.view.TextView) bindings[2];
        this.subtitleText = (xyz.dranotra.app.common.view.TextView) bindings[3];
        this.avatar = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so the binding already reads as pending once super returns, before the
     * constructor's own invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero flag, including the -1 start value and the 1 written by
        // invalidateAll.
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
    public static ActivityCollegasDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_collegas_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollegasDetailBinding(bindingComponent, view);
    }
}
