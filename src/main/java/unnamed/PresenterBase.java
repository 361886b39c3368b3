/*
 * Base presenter that holds at most one view. attachView detaches any current view first, so
 * onViewDetached runs for the old view before onViewAttached runs for the new one. detachView does
 * nothing when no view is attached.
 */
package unnamed;

public class PresenterBase<V extends PresenterBase.MvpView> {
    private V view;

    public final V getView() {
        return this.view;
    }

    public final void attachView(V view) {
        this.detachView();
        this.view = view;
        this.onViewAttached();
    }

    public final void detachView() {
        if (this.view != null) {
            this.onViewDetached();
            this.view = null;
        }

    }

    public final boolean isViewAttached() {
        return this.view != null;
    }

    protected void onViewAttached() {
    }

    protected void onViewDetached() {
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.view = null;
    }

    public interface MvpView {
    }
}
