/*
 * Binds one schedule item of the timeline, built around a card root that holds a content layout.
 * That content layout includes a header and a footer layout, and each has its own child binding.
 * The six-slot array holds the card at 0, the content layout at 1, the week text and schedule
 * button at 2 and 3, and the header and footer bindings at 4 and 5. Every invalidate, pending
 * check and execute pass covers this binding first and then the header, then the footer.
 */
package unnamed;

/**
 * Binds a schedule item of the timeline: author header, week, schedule button and the like/comment footer.
 */
public class ItemTimelineScheduleMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The content layout at slot 1 includes two layouts at once, and their bindings fill slots
        // 4 and 5 in the order the names are listed: top first, footer second.
        sIncludes.setIncludes(1, new String[] {"component_timeline_message_top", "component_timeline_message_footer"}, new int[] {4, 5}, new int[] {R.layout.component_timeline_message_top, R.layout.component_timeline_message_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.week_text, 2);
        sViewsWithIds.put(R.id.schedule_button, 3);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView weekText;
    public final android.widget.Button scheduleButton;
    public final ComponentTimelineMessageTopBinding header;
    public final ComponentTimelineMessageFooterBinding footer;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public ItemTimelineScheduleMessageBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 6 matches the table size above and covers slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.weekText = (android.widget.TextView) bindings[2];
        this.scheduleButton = (android.widget.Button) bindings[3];
        this.header = (ComponentTimelineMessageTopBinding) bindings[4];
        // The header and footer are registered as contained bindings and assigned before
        // invalidateAll, which calls into both of them at the end of the constructor.
        setContainedBinding(this.header);
        this.footer = (ComponentTimelineMessageFooterBinding) bindings[5];
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Both children are marked dirty before this binding requests its rebind.
        header.invalidateAll();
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
        // Even when this binding's flag is 0, a pending header or footer keeps the whole item
        // pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header runs first and then the footer, after this binding's flag has been cleared.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    public static ItemTimelineScheduleMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_timeline_schedule_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTimelineScheduleMessageBinding(bindingComponent, view);
    }
}
