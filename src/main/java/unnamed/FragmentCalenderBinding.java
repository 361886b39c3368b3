/*
 * Binds the fragment_calender layout: slot 0 is a SwipeRefreshLayout, which is also the view whose
 * tag is cleared, and slot 1 is a SpecialGridView. Rebind state is one long flag that is read and
 * written under the instance lock. invalidateAll sets it to 1, and executeBindings, which updates
 * no views, clears it.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import xyz.dranotra.app.legacy.view.SpecialGridView;

public class FragmentCalenderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
    }

    // views
    public final SpecialGridView gridView;
    public final SwipeRefreshLayout refreshLayout;

    // runtime
    private long dirtyFlags = -1;

    public FragmentCalenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the SwipeRefreshLayout plus the one id put above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridView = (SpecialGridView) bindings[1];
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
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
            // Returns true right after construction, because the constructor ends with
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static FragmentCalenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null or any other tag throws.
        if (!"layout/fragment_calender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalenderBinding(bindingComponent, view);
    }
}
