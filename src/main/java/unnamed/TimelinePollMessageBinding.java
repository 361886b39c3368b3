/*
 * Binds the item_timeline_poll_message card. The included top section, poll list and footer
 * bindings sit in slots 2 to 4 under the LinearLayout in slot 1, and the id table puts a message
 * text and an image at 5 and 6. Construction casts all seven slots, attaches the three nested
 * bindings as contained and calls invalidateAll. From then on invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's flags first, then top, poll list and footer in
 * that order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelinePollMessageBinding extends ViewDataBinding {
    
    /**
     * Seven slots: 0 card, 1 inner layout, 2 to 4 includes, 5 and 6 views by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    static {
        // The three arrays pair by position: the top section goes to slot 2, the poll list to 3
        // and the footer to 4.
        sIncludes.setIncludes(1, 
            new String[] {"component_timeline_message_top", "component_poll_list", "component_timeline_message_footer"},
            new int[] {2, 3, 4},
            new int[] { R.layout.component_timeline_message_top,
                R.layout.component_poll_list,
                R.layout.component_timeline_message_footer});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageText, 5);
        // The attachment_image id fills pollImage.
        sViewsWithIds.put(R.id.attachment_image, 6);
    }
    // views
    public final android.support.v7.widget.CardView card;
    private final android.widget.LinearLayout rootLayout;
    public final xyz.dranotra.app.common.view.ClickPreventableTextView messageText;
    public final ComponentTimelineMessageFooterBinding footer;
    public final android.widget.ImageView pollImage;
    public final ComponentTimelineMessageTopBinding topMessage;
    public final ComponentPollListBinding pollList;

    private long mDirtyFlags = -1L;
    public TimelinePollMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields are counted, so the invalidate-all flag is bit 3.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.messageText = (xyz.dranotra.app.common.view.ClickPreventableTextView) bindings[5];
        this.footer = (ComponentTimelineMessageFooterBinding) bindings[4];
        setContainedBinding(this.footer);
        this.pollImage = (android.widget.ImageView) bindings[6];
        this.topMessage = (ComponentTimelineMessageTopBinding) bindings[2];
        setContainedBinding(this.topMessage);
        this.pollList = (ComponentPollListBinding) bindings[3];
        setContainedBinding(this.pollList);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is 1 << 3, one bit past the three counted in the super call.
                mDirtyFlags = 0x8L;
        }
        topMessage.invalidateAll();
        pollList.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked only when this binding's own flags are zero, and the first
        // dirty one ends the search.
        if (topMessage.hasPendingBindings()) {
            return true;
        }
        if (pollList.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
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
        // Same order as invalidateAll: top section, poll list, footer.
        executeBindingsOn(topMessage);
        executeBindingsOn(pollList);
        executeBindingsOn(footer);
    }
    public static TimelinePollMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws before construction.
        if (!"layout/item_timeline_poll_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelinePollMessageBinding(bindingComponent, view);
    }
}
