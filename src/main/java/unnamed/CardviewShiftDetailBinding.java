/*
 * Reads the shift detail card's five text views and add button into typed fields once, at
 * construction, and keeps one dirty flag for the data binding rebind cycle. The constructor calls
 * invalidateAll to set the flag and schedule a rebind. executeBindings only resets the flag,
 * because no variable is bound, so the texts are not filled from here. bind checks the root's
 * layout tag before building.
 */
package unnamed;

/**
 * Binds the shift detail card.
 */
public class CardviewShiftDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.initial_text, 1);
        sViewsWithIds.put(R.id.team_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.break_text, 5);
        // The ids take slots 1 to 6 in the order they are read below, and the root takes slot 0,
        // so mapBindings is asked for 7.
        sViewsWithIds.put(R.id.add_button, 6);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView initialText;
    public final android.widget.TextView teamText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView breakText;
    public final android.widget.Button addButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public CardviewShiftDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 7 must match the slot numbers above, or a cast below would read the wrong
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clearing the layout tag after mapping means bind on this same root again finds null and
        // throws.
        this.mboundView0.setTag(null);
        this.initialText = (android.widget.TextView) bindings[1];
        this.teamText = (android.widget.TextView) bindings[2];
        this.dateText = (android.widget.TextView) bindings[3];
        this.timeText = (android.widget.TextView) bindings[4];
        this.breakText = (android.widget.TextView) bindings[5];
        this.addButton = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock, which hasPendingBindings and
        // executeBindings also take.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static CardviewShiftDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Refuses any view not inflated from this layout, with its tag in the message, so the
        // casts in the constructor hold.
        if (!"layout/cardview_shift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardviewShiftDetailBinding(bindingComponent, view);
    }
}
