/*
 * Holds typed references to the views of the cardview_teams layout and tracks whether a rebind is
 * pending. The constructor fills its fields from the slot array that mapBindings returns.
 * invalidateAll, hasPendingBindings and executeBindings each read or write one flag under the
 * instance lock. No data values are bound, so executeBindings only clears that flag.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class CardViewTeamsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    private final CardView cardView;
    // runtime
    private long dirtyFlags = -1;

    public CardViewTeamsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is cast to the CardView, and slots 1 and 2 are the ids put in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.imageView = (ImageView) bindings[1];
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

    public static CardViewTeamsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails the equals check, so in that case the exception message ends in
        // null.
        if (!"layout/cardview_teams_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardViewTeamsBinding(bindingComponent, view);
    }
}
