/*
 * Binds the fragment_chat_list layout. Slot 1 is the included component_empty_view as a
 * ComponentEmptyViewBinding, next to a CoordinatorLayout root, a refresh layout, a list and a
 * floating add button. State calls reach the child as well: invalidateAll marks both bindings
 * dirty before requesting a rebind. hasPendingBindings checks this binding's flag first and asks
 * the child only when its own flag is zero.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import xyz.dranotra.app.common.view.EmptyRecyclerView;

public class FragmentChatListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 for the root, 1 for the include, and 2 to 4 for the ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // One include under slot 0: layout name component_empty_view, target slot 1 and its layout
        // resource, which matches the cast from slot 1 in the constructor.
        sIncludes.setIncludes(0, new String[]{"component_empty_view"}, new int[]{1}, new int[]{R.layout.component_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accepted, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.add_button, 4);
    }

    // views
    public final CoordinatorLayout coordinatorLayout;

    public final FloatingActionButton addButton;
    public final ComponentEmptyViewBinding emptyView;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    // runtime
    private long dirtyFlags = -1;

    public FragmentChatListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addButton = (FloatingActionButton) bindings[4];
        this.emptyView = (ComponentEmptyViewBinding) bindings[1];
        this.setContainedBinding(emptyView);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (EmptyRecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding calls requestRebind, so both are dirty when
        // the rebind is requested.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the child is queried, so this binding's lock is not held
        // during the child check.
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

    /**
     * Clears only this binding's flag, then passes the included empty view to executeBindingsOn(). The child's
     * flag is not reset here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }

    public static FragmentChatListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_chat_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatListBinding(bindingComponent, view);
    }
}
