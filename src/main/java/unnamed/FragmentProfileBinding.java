/*
 * Binds the profile page and owns four child bindings, one for each included card layout. The
 * included-layout table places each row at slots 6 to 9 and its card binding at slots 10 to 13, so
 * one 14-slot array holds both the views and the children. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirty flag and then on the four children, always
 * in the same order: editable profile, teams, phone number, editable password. Views outside the
 * cards come straight from the id table.
 */
package unnamed;

/**
 * Binds the profile page. Four rows each include a card layout with its own binding.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 14, the same count passed to mapBindings, so every slot from 0 to 13
        // has a place.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Each line ties a row slot to an included layout and to the slot its binding fills. For
        // example, the row at slot 6 includes the editable-profile card, and that card's binding
        // lands in slot 10, which the constructor casts to editableProfileCard.
        sIncludes.setIncludes(6, new String[] {"cardview_editable_profile"}, new int[] {10}, new int[] {R.layout.cardview_editable_profile});
        sIncludes.setIncludes(7, new String[] {"cardview_teams"}, new int[] {11}, new int[] {R.layout.cardview_teams});
        sIncludes.setIncludes(8, new String[] {"cardview_phone_number"}, new int[] {12}, new int[] {R.layout.cardview_phone_number});
        sIncludes.setIncludes(9, new String[] {"cardview_editable_password"}, new int[] {13}, new int[] {R.layout.cardview_editable_password});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.camera_fab, 3);
        sViewsWithIds.put(R.id.edit_fab, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final xyz.dranotra.app.legacy.view.RoundedImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.support.design.widget.FloatingActionButton cameraFab;
    public final android.support.design.widget.FloatingActionButton editFab;
    public final android.widget.Button saveButton;
    private final android.widget.LinearLayout rowFirst;
    private final android.widget.LinearLayout rowSecond;
    private final android.widget.LinearLayout rowThird;
    private final android.widget.LinearLayout rowFourth;
    public final CardviewEditableProfileBinding editableProfileCard;
    public final CardViewTeamsBinding teamsCard;
    public final CardviewPhoneNumberBinding phoneNumberCard;
    public final CardviewEditablePasswordBinding editablePasswordCard;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 come from the root and the id table, 6 to 9 are the rows that hold the
        // includes, and 10 to 13 are the child bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (xyz.dranotra.app.legacy.view.RoundedImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.cameraFab = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.editFab = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.saveButton = (android.widget.Button) bindings[5];
        // The four rows are kept private and only have their tags cleared. Callers work through
        // the card bindings in slots 10 to 13 instead.
        this.rowFirst = (android.widget.LinearLayout) bindings[6];
        this.rowFirst.setTag(null);
        this.rowSecond = (android.widget.LinearLayout) bindings[7];
        this.rowSecond.setTag(null);
        this.rowThird = (android.widget.LinearLayout) bindings[8];
        this.rowThird.setTag(null);
        this.rowFourth = (android.widget.LinearLayout) bindings[9];
        this.rowFourth.setTag(null);
        this.editableProfileCard = (CardviewEditableProfileBinding) bindings[10];
        // Each child is registered as contained right after its cast. All four are set before the
        // closing invalidateAll, which calls into every one of them and would fail on a null
        // child.
        setContainedBinding(this.editableProfileCard);
        this.teamsCard = (CardViewTeamsBinding) bindings[11];
        setContainedBinding(this.teamsCard);
        this.phoneNumberCard = (CardviewPhoneNumberBinding) bindings[12];
        setContainedBinding(this.phoneNumberCard);
        this.editablePasswordCard = (CardviewEditablePasswordBinding) bindings[13];
        setContainedBinding(this.editablePasswordCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Each child is invalidated before this binding asks for a rebind, so the pass that
        // follows finds all of them dirty.
        editableProfileCard.invalidateAll();
        teamsCard.invalidateAll();
        phoneNumberCard.invalidateAll();
        editablePasswordCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first pending child. The page counts as pending while any card still
        // has work, even when its own flag is 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent clears its own flag first, then runs each child's bindings in the same order
        // used by invalidateAll and hasPendingBindings.
        executeBindingsOn(editableProfileCard);
        executeBindingsOn(teamsCard);
        executeBindingsOn(phoneNumberCard);
        executeBindingsOn(editablePasswordCard);
    }

    public static FragmentProfileBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}
