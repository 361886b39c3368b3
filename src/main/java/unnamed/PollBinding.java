/*
 * Binds the views of the item_poll layout to final fields so callers reach them without lookups.
 * The static id table gives each view id its slot in the array that mapBindings fills from the
 * root. The constructor casts each slot into its field, clears the root tag and then calls
 * invalidateAll. invalidateAll sets the dirty flag and asks for a rebind, hasPendingBindings
 * reports that flag, and executeBindings takes and clears it under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class PollBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 of the mapped array is the root layout; the size of
     * 10 passed to mapBindings covers slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.answerInput, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.resultContainer, 4);
        sViewsWithIds.put(R.id.voteButton, 5);
        sViewsWithIds.put(R.id.footerContainer, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.questionText, 8);
        sViewsWithIds.put(R.id.percentText, 9);
    }
    // views
    public final android.widget.ImageView image;
    /**
     * Filled from slot 1, the view with id container.
     */
    public final android.widget.LinearLayout optionsContainer;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button voteButton;
    public final android.widget.TextView questionText;
    public final com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar progressBar;
    public final android.widget.TextView percentText;
    public final xyz.dranotra.app.common.view.EditText answerInput;
    public final android.widget.LinearLayout resultContainer;
    public final android.widget.LinearLayout footerContainer;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public PollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[3];
        this.optionsContainer = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Cleared only after mapBindings has read the tags.
        this.rootLayout.setTag(null);
        this.voteButton = (android.widget.Button) bindings[5];
        this.questionText = (android.widget.TextView) bindings[8];
        this.progressBar = (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[7];
        this.percentText = (android.widget.TextView) bindings[9];
        this.answerInput = (xyz.dranotra.app.common.view.EditText) bindings[2];
        this.resultContainer = (android.widget.LinearLayout) bindings[4];
        this.footerContainer = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields counted in the super call, the only flag is bit 0, 0x1.
                mDirtyFlags = 0x1L;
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
            // Reading and zeroing in one synchronized block means a concurrent invalidateAll lands
            // either before the read or after the reset, never between them.
            mDirtyFlags = 0;
        }
    }
    public static PollBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_poll_0 is accepted; any other tag, null included, throws
        // before a binding is built.
        if (!"layout/item_poll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PollBinding(bindingComponent, view);
    }
}
