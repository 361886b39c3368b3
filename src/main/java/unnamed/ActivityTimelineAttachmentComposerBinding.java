/*
 * Reads the composer layout's views into typed fields once, at construction, and keeps one dirty
 * flag for the data binding rebind cycle. The constructor fills the fields from the mapped array,
 * then calls invalidateAll. invalidateAll marks this binding and the included poll list dirty and
 * schedules a rebind. executeBindings later clears the flag and runs the poll list's own pending
 * bindings. An inflated view should come in through bind, which checks the root's layout tag
 * first.
 */
package unnamed;

/**
 * Binds the attachment composer: editor, attachments and the included poll list.
 */
public class ActivityTimelineAttachmentComposerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: the root at 0, six views with ids at 1 to 6, and the included
        // poll list at 7. The first argument of setIncludes is 0, so the include sits under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"component_poll_list"}, new int[] {7}, new int[] {R.layout.component_poll_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.composer_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rich_editor, 4);
        sViewsWithIds.put(R.id.attachment_list, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout composerContainer;
    public final android.widget.TextView titleText;
    public final com.linkedin.android.spyglass.ui.RichEditorView richEditor;
    public final android.support.v7.widget.RecyclerView attachmentList;
    public final android.widget.LinearLayout footerLayout;
    public final ComponentPollListBinding pollList;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public ActivityTimelineAttachmentComposerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 8 must match the slot numbers set above, because each cast below reads the
        // slot its id or include was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so a second bind on the same view finds
        // null instead of the layout tag and throws.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.composerContainer = (android.widget.LinearLayout) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.richEditor = (com.linkedin.android.spyglass.ui.RichEditorView) bindings[4];
        this.attachmentList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.footerLayout = (android.widget.LinearLayout) bindings[6];
        this.pollList = (ComponentPollListBinding) bindings[7];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.pollList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // This call sits after the lock is released, so this binding's monitor isn't held while
        // the poll list updates its own state.
        pollList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The poll list counts as pending even when this binding's own flag is 0.
        if (pollList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No variable is bound here, so the only view work is flushing the poll list's pending
        // bindings together with this one.
        executeBindingsOn(pollList);
    }

    public static ActivityTimelineAttachmentComposerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_timeline_attachment_composer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimelineAttachmentComposerBinding(bindingComponent, view);
    }
}
