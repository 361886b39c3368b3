/*
 * Binds a profile screen whose CoordinatorLayout root holds an app bar, toolbars, a rounded
 * avatar, a title, a button, two floating action buttons and four table rows, each row hosting one
 * included card layout with its own binding. The constructor maps all seventeen slots, attaches
 * the four card bindings as children, then invalidates everything. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag and then pass through to
 * the four cards, so one call on the parent covers the whole screen.
 */
package unnamed;

public class ActivityProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the slot count given to mapBindings. Each setIncludes call names the
        // slot of the parent view, the layout name, the slot the included binding gets and a
        // layout id: the card inside row slot 1 goes to slot 5, slot 2's to 6, slot 3's to 7 and
        // slot 4's to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"cardview_editable_profile"}, new int[] {5}, new int[] {2130968631});
        sIncludes.setIncludes(2, new String[] {"cardview_teams"}, new int[] {6}, new int[] {2130968635});
        sIncludes.setIncludes(3, new String[] {"cardview_phone_number"}, new int[] {7}, new int[] {2130968632});
        sIncludes.setIncludes(4, new String[] {"cardview_editable_password"}, new int[] {8}, new int[] {2130968630});
        // The plain views with ids take slots 9 to 16, after the four included bindings, so each
        // of slots 0 to 16 is used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131820793, 9);
        sViewsWithIds.put(2131820767, 10);
        sViewsWithIds.put(2131820794, 11);
        sViewsWithIds.put(2131820770, 12);
        sViewsWithIds.put(2131820795, 13);
        sViewsWithIds.put(2131820799, 14);
        sViewsWithIds.put(2131820801, 15);
        sViewsWithIds.put(2131820802, 16);
    }
    // views
    public final CardviewEditableProfileBinding editableProfileCard;
    public final CardviewPhoneNumberBinding phoneNumberCard;
    public final CardViewTeamsBinding teamsCard;
    public final CardviewEditablePasswordBinding editablePasswordCard;
    public final android.support.design.widget.FloatingActionButton editFab;
    public final android.widget.Button button;
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.TableRow rowFirst;
    private final android.widget.TableRow rowSecond;
    private final android.widget.TableRow rowThird;
    private final android.widget.TableRow rowFourth;
    public final android.support.design.widget.FloatingActionButton saveFab;
    public final xyz.dranotra.app.legacy.view.RoundedImageView avatar;
    public final android.support.v7.widget.Toolbar topToolbar;
    public final android.widget.TextView title;

    public ActivityProfileBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.editableProfileCard = (CardviewEditableProfileBinding) bindings[5];
        // Registers the card as a child of this binding; the cards are read from slots 5 to 8, not
        // in field order.
        setContainedBinding(this.editableProfileCard);
        this.phoneNumberCard = (CardviewPhoneNumberBinding) bindings[7];
        setContainedBinding(this.phoneNumberCard);
        this.teamsCard = (CardViewTeamsBinding) bindings[6];
        setContainedBinding(this.teamsCard);
        this.editablePasswordCard = (CardviewEditablePasswordBinding) bindings[8];
        setContainedBinding(this.editablePasswordCard);
        this.editFab = (android.support.design.widget.FloatingActionButton) bindings[15];
        this.button = (android.widget.Button) bindings[14];
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four table rows are the parents of the included cards; their tags are cleared like
        // the root's.
        this.rowFirst = (android.widget.TableRow) bindings[1];
        this.rowFirst.setTag(null);
        this.rowSecond = (android.widget.TableRow) bindings[2];
        this.rowSecond.setTag(null);
        this.rowThird = (android.widget.TableRow) bindings[3];
        this.rowThird.setTag(null);
        this.rowFourth = (android.widget.TableRow) bindings[4];
        this.rowFourth.setTag(null);
        this.saveFab = (android.support.design.widget.FloatingActionButton) bindings[16];
        this.avatar = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[11];
        this.topToolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.title = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Must stay last: invalidateAll calls into all four card bindings, so running it before
        // they are assigned would throw a NullPointerException.
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding pending; the cards keep their own flags and are
            // invalidated next.
            mDirtyFlags = 0x10L;
        }
        this.editableProfileCard.invalidateAll();
        this.teamsCard.invalidateAll();
        this.phoneNumberCard.invalidateAll();
        this.editablePasswordCard.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is clear; the first card with pending work makes
        // the whole screen report true.
        if (editableProfileCard.hasPendingBindings()) {
            return true;
        }
        if (teamsCard.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberCard.hasPendingBindings()) {
            return true;
        }
        if (editablePasswordCard.hasPendingBindings()) {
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
        // Flushes each card's pending bindings as part of this pass, in the same order
        // invalidateAll used.
        executeBindingsOn(this.editableProfileCard);
        executeBindingsOn(this.teamsCard);
        executeBindingsOn(this.phoneNumberCard);
        executeBindingsOn(this.editablePasswordCard);
    }
    public static ActivityProfileBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
}
