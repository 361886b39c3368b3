/*
 * Binds the fragment_academy_list layout, which includes component_empty_view as a nested
 * ComponentEmptyViewBinding in slot 1, next to a FrameLayout root and two views. The parent
 * forwards each state call to that child. invalidateAll invalidates both, and hasPendingBindings
 * is true if either flag is set. executeBindings clears its own flag before running the child's
 * bindings through executeBindingsOn.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import xyz.dranotra.app.common.view.EmptyRecyclerView;

public class FragmentAcademyListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 for the root, 1 for the included layout, and 2 and 3 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"component_empty_view"}, new int[]{1}, new int[]{R.layout.component_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accepted, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final FrameLayout rootLayout;

    public final ComponentEmptyViewBinding emptyView;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    // runtime
    private long dirtyFlags = -1;

    public FragmentAcademyListBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 here, where the bindings without an include pass 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (ComponentEmptyViewBinding) bindings[1];
        // Hands the slot-1 binding to setContainedBinding right after the cast, before the other
        // fields are set.
        this.setContainedBinding(emptyView);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (EmptyRecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1; any nonzero value marks this binding as pending.
            dirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }

    public static FragmentAcademyListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_academy_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyListBinding(bindingComponent, view);
    }
}
