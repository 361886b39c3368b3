/*
 * Collects an email and password, sends them with the session's network id to an account
 * repository to authorize a network, and stores the returned access token. Setters and the loading
 * toggles re-derive submit enablement; submit routes success to handleResponse and failure to
 * handleError through two small callback classes. On success with a token, the stored refresh
 * token is kept, a token-changed event is posted on the bus, the user is marked authenticated and
 * the view moves on; any failure shows a fixed error dialog.
 */
package unnamed;

import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.login.entity.Authorize;

public class IntegrationLoginPresenter extends DataPresenter<IntegrationLoginPresenter.LoginView> {

    private ApiService authService;
    private String email = "";
    private String password = "";
    private boolean loading = false;

    public IntegrationLoginPresenter(AppComponent component, UriRouter router) {
        super(component, router);
        authService = new AccountRepository(getComponent().getSettings(), getComponent().getUserStore());
        UserService userService = new UserRepository(authService, component.getSessionUserStore(), component.getConfigHolder());
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // Registered on the event bus only while a view is attached; onViewDetached undoes it.
        getComponent().getBus().register(this);
        refreshView();
    }

    @Override
    protected void onViewDetached() {
        getComponent().getBus().unregister(this);
        super.onViewDetached();
    }

    public void refreshView() {
        if(getView() != null) {
            getView().setProgressVisible(loading);
            updateSubmitEnabled();
        }
    }

    private void updateSubmitEnabled() {
        // Only the password is checked, so an empty email still enables submit: email "" and
        // password "x" while idle gives true.
        boolean enabled = !loading && password != null && password.length() > 0;

        if(getView() != null) {
            getView().setSubmitEnabled(enabled);
        }
    }

    public void setEmail(CharSequence email) {
        this.email = email.toString();
        updateSubmitEnabled();
    }

    public void setPassword(CharSequence password) {
        this.password = password.toString();
        updateSubmitEnabled();
    }

    private void showLoading() {
        loading = true;
        updateSubmitEnabled();
        if(getView() != null) {
            getView().setProgressVisible(true);
        }
    }

    private void hideLoading() {
        loading = false;
        updateSubmitEnabled();
        if(getView() != null) {
            getView().setProgressVisible(false);
        }
    }

    public void submit() {
        showLoading();

        // The network id is read from the session store at submit time, not when the presenter is
        // built.
        int networkId = getRepository().getSessionStore().getNetworkId();
        authService.authorizeNetwork(networkId, email, password)
                .subscribe(LoginSuccessCallback.create(this), LoginErrorCallback.create(this));
    }

    void handleResponse(SingleResponse<Authorize> response) {
        hideLoading();

        Authorize auth = response.getData();
        // A response whose access token is null only clears loading: no tokens change and the view
        // is not advanced.
        if(auth.accessToken != null) {
            // Only the access token is replaced; the refresh token already in the user store is
            // carried into the new pair.
            AuthTokens tokens = new AuthTokens(
                    response.getData().accessToken, getComponent().getUserStore().getTokens().getRefreshToken()
            );

            getComponent().getUserStore().setTokens(tokens);
            getRepository().getBus().post(new ReactEvent(0, "TOKEN_CHANGED", "", null));
            getRepository().getPreferences().setUserAuthenticated(true);

            if(getView() != null) {
                getView().showNextPage();
            }
        }
    }

    void handleError(Throwable e) {
        hideLoading();
        if(getView() != null) {
            // The same message is shown for every failure, whatever its cause.
            getView().showErrorDialog("Oepsie", "Helaas kloppen je inloggegevens niet of is je account al gekoppeld met een ander Flex-Appeal account.", "Ok");
        }
    }

    interface LoginView extends DataView {
        void showErrorDialog(CharSequence title, CharSequence text, CharSequence btn);
        void setProgressVisible(boolean show);
        void setSubmitEnabled(boolean enable);
        void showNextPage();
    }
}
