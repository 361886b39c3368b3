/*
 * Binds the schedule screen, mapping a toolbar and the PDF view that sits under it. The
 * constructor reads three slots from the root, casts them to their fields and marks the binding
 * pending. bind checks the layout tag first. executeBindings only clears the flag, so loading a
 * document into the PDF view happens outside this binding.
 */
package unnamed;

/**
 * Binds the schedule document screen: a toolbar over the PDF view.
 */
public class FragmentScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 1 and the PDF view slot 2. With the root at 0, the count is 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pdf_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    // flags: 1 while a rebind is pending
    private long mDirtyFlags = -1;

    public FragmentScheduleBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.pdfView = (com.github.barteksc.pdfviewer.PDFView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the binding's own lock, and requestRebind is called only
            // after the lock is released.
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
            mDirtyFlags = 0;
        }
    }

    public static FragmentScheduleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_schedule_0".equals(view.getTag())) {
            // The exact layout tag must be present. Otherwise this throws and nothing is
            // constructed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleBinding(bindingComponent, view);
    }
}
