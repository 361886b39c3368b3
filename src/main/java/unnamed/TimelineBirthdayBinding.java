/*
 * Binds the item_timeline_birthday card and the message footer it includes. The include table puts
 * the footer's binding in slot 2, under the LinearLayout in slot 1, and the id table adds an image
 * and a text view in slots 3 and 4. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to the footer binding. A change in the footer therefore counts as pending here, and
 * the footer rebinds whenever this card does.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public class TimelineBirthdayBinding extends ViewDataBinding {
    
    /**
     * Five slots: 0 card root, 1 content layout, 2 included footer, 3 icon, 4 body.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        // The include sits inside slot 1; the name, slot and layout arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"component_timeline_message_footer"},
            new int[] {2},
            new int[] { R.layout.component_timeline_message_footer});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.body, 4);
    }
    // views
    public final android.support.v7.widget.CardView card;
    private final android.widget.LinearLayout contentLayout;
    public final ComponentTimelineMessageFooterBinding footer;
    public final xyz.dranotra.app.common.view.TextView birthdayText;
    public final android.widget.ImageView birthdayImage;

    private long mDirtyFlags = -1L;
    public TimelineBirthdayBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field is counted here, which moves the invalidate-all flag up to bit 1,
        // 0x2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footer = (ComponentTimelineMessageFooterBinding) bindings[2];
        // Attaches the footer to this binding as its container.
        setContainedBinding(this.footer);
        // Filled from slot 4, the view with id body; birthdayImage takes the icon in slot 3.
        this.birthdayText = (xyz.dranotra.app.common.view.TextView) bindings[4];
        this.birthdayImage = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Checked after this binding's own flags, so the card still reports pending while only the
        // footer is dirty.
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
        // Runs the footer's pending bindings after this binding's flags are cleared.
        executeBindingsOn(footer);
    }
    public static TimelineBirthdayBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_timeline_birthday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineBirthdayBinding(bindingComponent, view);
    }
}
