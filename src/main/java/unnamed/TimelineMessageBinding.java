/*
 * Binds the item_timeline_message card, which nests five included component bindings (top section,
 * video node, file attachments, poll list and footer) inside a LinearLayout. Next to them sit a
 * message text, a content container and a RecyclerView. The include table assigns the nested
 * bindings slots 2 to 6 under slot 1, and the id table places the plain views at 7 to 9, ten slots
 * in all. Each nested binding is registered as contained, invalidated with this one, checked in
 * hasPendingBindings and executed, always in the order top, video, attachments, poll list, footer.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineMessageBinding extends ViewDataBinding {
    
    /**
     * Ten slots: 0 card root, 1 inner layout, 2 to 6 includes, 7 to 9 views by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    static {
        // Position i of the names, slot numbers and layout ids describes one include, so the three
        // arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"component_timeline_message_top", "component_video_node", "component_file_attachment_list", "component_poll_list", "component_timeline_message_footer"},
            new int[] {2, 3, 4, 5, 6},
            new int[] { R.layout.component_timeline_message_top,
                R.layout.component_video_node,
                R.layout.component_file_attachment_list,
                R.layout.component_poll_list,
                R.layout.component_timeline_message_footer});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageText, 7);
        sViewsWithIds.put(R.id.contentContainer, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    public final android.widget.LinearLayout contentContainer;
    public final android.support.v7.widget.CardView card;
    public final ComponentFileAttachmentListBinding attachments;
    private final android.widget.LinearLayout rootLayout;
    public final xyz.dranotra.app.common.view.ClickPreventableTextView messageText;
    public final ComponentTimelineMessageFooterBinding footer;
    public final ComponentTimelineMessageTopBinding topMessage;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ComponentVideoNodeBinding videoNode;
    public final ComponentPollListBinding pollList;

    private long mDirtyFlags = -1L;
    public TimelineMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed fields are counted, which puts the invalidate-all flag at bit 5.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.LinearLayout) bindings[8];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.attachments = (ComponentFileAttachmentListBinding) bindings[4];
        // Each nested binding is attached as contained right after its cast.
        setContainedBinding(this.attachments);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.messageText = (xyz.dranotra.app.common.view.ClickPreventableTextView) bindings[7];
        this.footer = (ComponentTimelineMessageFooterBinding) bindings[6];
        setContainedBinding(this.footer);
        this.topMessage = (ComponentTimelineMessageTopBinding) bindings[2];
        setContainedBinding(this.topMessage);
        this.pollList = (ComponentPollListBinding) bindings[5];
        setContainedBinding(this.pollList);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.videoNode = (ComponentVideoNodeBinding) bindings[3];
        setContainedBinding(this.videoNode);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is 1 << 5, the bit just past the five counted in the super call; the lower
                // bits stay clear.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding is invalidated too, so one call here marks the whole card for
        // rebinding.
        topMessage.invalidateAll();
        videoNode.invalidateAll();
        attachments.invalidateAll();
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
        // Any dirty nested binding makes the card pending even when this binding's own flags are
        // zero, and the checks stop at the first one found.
        if (topMessage.hasPendingBindings()) {
            return true;
        }
        if (videoNode.hasPendingBindings()) {
            return true;
        }
        if (attachments.hasPendingBindings()) {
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
        // Nested bindings run after this binding's flags are cleared, in the order they were
        // invalidated.
        executeBindingsOn(topMessage);
        executeBindingsOn(videoNode);
        executeBindingsOn(attachments);
        executeBindingsOn(pollList);
        executeBindingsOn(footer);
    }
    public static TimelineMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards every cast above: a view with any other tag never reaches the constructor.
        if (!"layout/item_timeline_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineMessageBinding(bindingComponent, view);
    }
}
