/*
 * Binds the fragment_chat layout: a private LinearLayout in slot 0 and three public views in slots
 * 1 to 3, all filled from the mapBindings array. The constructor leaves the dirty flag at 1
 * through invalidateAll. executeBindings only resets the flag to 0, and hasPendingBindings reports
 * whether it is nonzero, all under the instance lock.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class FragmentChatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.input_text, 2);
        sViewsWithIds.put(R.id.send_button, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public final EditText inputText;
    public final RecyclerView recyclerView;
    public final ImageButton sendButton;

    // runtime
    private long dirtyFlags = -1;

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus ids 1 to 3 from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inputText = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.sendButton = (ImageButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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

    public static FragmentChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException on any other tag, null included.
        if (!"layout/fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatBinding(bindingComponent, view);
    }
}
