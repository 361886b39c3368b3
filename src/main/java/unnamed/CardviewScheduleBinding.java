/*
 * Reads a schedule week card's title, date and inner list into typed fields once, at construction,
 * and keeps one dirty flag for the data binding rebind cycle. The constructor calls invalidateAll,
 * which sets the flag and schedules a rebind. executeBindings only resets the flag, because
 * nothing is bound, so the texts are never filled from here. bind checks the root's layout tag
 * before building.
 */
package unnamed;

/**
 * Binds a week card of the schedule lists.
 */
public class CardviewScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        // The inner list takes slot 3 and the root takes slot 0, which gives the count of 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.schedule_list, 3);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.support.v7.widget.RecyclerView scheduleList;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public CardviewScheduleBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The tag is cleared after mapping, so bind on the same root a second time throws.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.dateText = (android.widget.TextView) bindings[2];
        this.scheduleList = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending, but the constructor sets the flag to 1
            // anyway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static CardviewScheduleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here, before the CardView cast.
        if (!"layout/cardview_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardviewScheduleBinding(bindingComponent, view);
    }
}
