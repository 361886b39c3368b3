/*
 * Presenter that keeps the AppComponent and UriRouter passed to its constructor and returns them
 * through getters. Attaching and detaching the view go through PresenterBase unchanged. Its view
 * type must implement DataView.
 */
package unnamed;

public class DataPresenter<V extends DataPresenter.DataView> extends PresenterBase<V> {
    private final AppComponent repository;
    private final UriRouter data;

    public DataPresenter(AppComponent repository, UriRouter data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    protected void onViewDetached() {
        super.onViewDetached();
    }

    public UriRouter getData() {
        return data;
    }

    public AppComponent getRepository() {
        return repository;
    }

    /**
     * Returns the same AppComponent as getRepository and getAppComponent.
     */
    public AppComponent getComponent() {
        return repository;
    }

    public AppComponent getAppComponent() {
        return repository;
    }

    /**
     * Views of this presenter receive loaded data as two strings through onDataLoaded; nothing in
     * this class calls it.
     */
    public interface DataView extends MvpView {
        void onDataLoaded(String result, String data);
    }
}
