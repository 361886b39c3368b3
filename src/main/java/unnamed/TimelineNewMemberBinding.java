/*
 * Binds the item_timeline_new_member card and the footer binding included in it. Slot 0 is the
 * card and slot 1 the LinearLayout that holds the footer at slot 2. The id table puts an image at
 * 3 and a text view at 4. The three lifecycle methods forward to the footer, so the card and its
 * footer are invalidated, checked and executed together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineNewMemberBinding extends ViewDataBinding {
    
    /**
     * Five slots, matching the size given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        sIncludes.setIncludes(1, 
            new String[] {"component_timeline_message_footer"},
            new int[] {2},
            new int[] { R.layout.component_timeline_message_footer});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon id fills memberAvatar and the body id fills memberName.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.body, 4);
    }
    // views
    public final android.support.v7.widget.CardView card;
    private final android.widget.LinearLayout rootLayout;
    public final ComponentTimelineMessageFooterBinding footer;
    public final android.widget.ImageView memberAvatar;
    public final xyz.dranotra.app.common.view.TextView memberName;

    private long mDirtyFlags = -1L;
    public TimelineNewMemberBinding(DataBindingComponent bindingComponent, View root) {
        // A count of one observed field moves the invalidate-all bit to 0x2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.footer = (ComponentTimelineMessageFooterBinding) bindings[2];
        setContainedBinding(this.footer);
        this.memberAvatar = (android.widget.ImageView) bindings[3];
        this.memberName = (xyz.dranotra.app.common.view.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation of the card also covers the footer.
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
        // A dirty footer makes the card pending even when this binding's flags are zero.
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
        // The footer's bindings run after the card's flags are taken and cleared.
        executeBindingsOn(footer);
    }
    public static TimelineNewMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only layout/item_timeline_new_member_0 is accepted; any other tag throws.
        if (!"layout/item_timeline_new_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineNewMemberBinding(bindingComponent, view);
    }
}
