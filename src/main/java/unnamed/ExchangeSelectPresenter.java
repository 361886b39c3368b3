/*
 * Holds a filter string for a view that displays it; setFilter only stores the value, and refresh
 * pushes it to showFilter when a view is attached.
 */
package unnamed;

public class ExchangeSelectPresenter extends DataPresenter<ExchangeSelectPresenter.View> {

  public String filter;

  public ExchangeSelectPresenter(AppComponent component, UriRouter router) {
    super(component, router);
    PreferencesTokenStore tokenStore = new PreferencesTokenStore(component.getSettings());
    SessionPrefs sessionPrefs = new SessionPrefs(component.getSettings());
    AccountRepository accountRepository = new AccountRepository(component.getSettings(), tokenStore);
  }

  @Override protected void onViewAttached() {
    super.onViewAttached();

  }

  private void updateView() {
    // With no view attached the filter is kept silently and is shown on the next refresh.
    if (isViewAttached()) {
      getView().showFilter(filter);
    }
  }

  public void refresh() {
    updateView();
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public interface View extends DataPresenter.DataView {
    void showFilter(String filter);
  }
}
