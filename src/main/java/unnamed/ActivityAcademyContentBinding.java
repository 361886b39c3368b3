/*
 * Holds direct references to the views of one layout so callers reach them without lookups. The
 * constructor has mapBindings walk the inflated tree once, casts each slot to its field, then
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear that one flag; no view values are set here. bind refuses any view whose tag does not
 * name this layout.
 */
package unnamed;


public class ActivityAcademyContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root,
     * so the three ids fill slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131820764, 2);
        sViewsWithIds.put(2131820765, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    public final android.view.View content;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityAcademyContentBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 4 is one more than the highest slot, 3, so every index read below exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag drops the layout marker that bind checks, so a second bind on the
        // same view sees null and throws.
        this.container.setTag(null);
        this.content = (android.view.View) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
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
    public static ActivityAcademyContentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_academy_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyContentBinding(bindingComponent, view);
    }
}
