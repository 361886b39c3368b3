/*
 * Casts the six slots that mapBindings produces for the component_poll_list layout into public
 * view fields. The ScrollView in slot 0 is the outer view, and its tag is cleared. Each field is
 * read from one fixed slot index, so reordering the slots means changing the indices read here.
 * Rebind state is a single long flag under the instance lock: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import xyz.dranotra.app.common.view.TextView;

public class ComponentPollListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.add_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.poll_button, 5);
    }

    // views
    public final Button button;
    public final TextView titleText;
    public final LinearLayout linearLayout;
    public final EditText editText;
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;

    // runtime
    private long dirtyFlags = -1;

    public ComponentPollListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 for the ScrollView plus the five ids numbered 1 to 5 above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[5];
        this.titleText = (TextView) bindings[4];
        this.linearLayout = (LinearLayout) bindings[1];
        this.editText = (EditText) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        // Only the slot-0 view has its tag cleared in this constructor.
        this.scrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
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

    public static ComponentPollListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checked before any casting, so a wrong view fails here with its tag in the message
        // instead of failing in the constructor.
        if (!"layout/component_poll_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComponentPollListBinding(bindingComponent, view);
    }
}
