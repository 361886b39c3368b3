/*
 * Reads the inflated composer layout into typed view fields in one pass at construction and tracks
 * one dirty flag for the data binding rebind cycle. The constructor maps the views, then calls
 * invalidateAll, which sets the flag and schedules a rebind. executeBindings later clears the flag
 * without writing to any view, because the class binds no variables. bind is the entry point for
 * an inflated view and checks the root's layout tag before building anything.
 */
package unnamed;

/**
 * Binds the composer screen: message list, the input row with its buttons and the attached photo.
 */
public class ActivityTimelineComposerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot its view is read from below, 1 to 10. Slot 0 is the root, which is
        // why mapBindings asks for 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.message_list, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.placeholder_text, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.message_input, 7);
        sViewsWithIds.put(R.id.emoji_button, 8);
        sViewsWithIds.put(R.id.attach_button, 9);
        sViewsWithIds.put(R.id.send_button, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.RecyclerView messageList;
    public final android.view.View bottomBar;
    public final android.widget.TextView placeholderText;
    public final android.widget.LinearLayout inputContainer;
    public final android.widget.ImageView avatarImage;
    public final android.widget.MultiAutoCompleteTextView messageInput;
    public final android.widget.ImageButton emojiButton;
    public final android.widget.ImageButton attachButton;
    public final android.widget.ImageButton sendButton;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public ActivityTimelineComposerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Passing 0 tells the base class that this binding has no observable fields to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once mapping is done, so calling bind on this same root again
        // sees null and throws.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.messageList = (android.support.v7.widget.RecyclerView) bindings[2];
        // bottomBar is typed as a plain View, so any kind of view at that id passes the cast.
        this.bottomBar = (android.view.View) bindings[3];
        this.placeholderText = (android.widget.TextView) bindings[4];
        this.inputContainer = (android.widget.LinearLayout) bindings[5];
        this.avatarImage = (android.widget.ImageView) bindings[6];
        this.messageInput = (android.widget.MultiAutoCompleteTextView) bindings[7];
        this.emojiButton = (android.widget.ImageButton) bindings[8];
        this.attachButton = (android.widget.ImageButton) bindings[9];
        this.sendButton = (android.widget.ImageButton) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock, which executeBindings and
        // hasPendingBindings also take, so a reset and a new invalidation can't interleave.
        synchronized(this) {
            mDirtyFlags = 1;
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
        synchronized(this) {
            // With no bound variables, the flag only tells hasPendingBindings whether a scheduled
            // rebind has run yet.
            mDirtyFlags = 0;
        }
    }

    public static ActivityTimelineComposerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The check must pass before the constructor's casts run, so a view from another layout
        // fails here with its tag in the message.
        if (!"layout/activity_timeline_composer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimelineComposerBinding(bindingComponent, view);
    }
}
