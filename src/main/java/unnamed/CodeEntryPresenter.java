/*
 * Holds the typed code and a loading flag for the code entry screen and sends the code as a new
 * password through a user repository built in the constructor. Each view attach registers on the
 * bus and refreshes the view, and every state change re-derives whether submit is enabled. submit
 * shows progress and subscribes callbacks that route success to handleUser and failure to
 * handleError; both clear the loading flag.
 */
package unnamed;

import android.net.Uri;

import xyz.dranotra.model.user.entity.User;

public class CodeEntryPresenter extends DataPresenter<CodeEntryPresenter.CodeEntryView> {

    private String code = "";
    private boolean loading = false;

    private UserService codeService;

    public CodeEntryPresenter(AppComponent component, UriRouter router) {
        super(component, router);
        ApiService repository = new AccountRepository(getComponent().getSettings(), getComponent().getUserStore());
        codeService = new UserRepository(repository, component.getSessionUserStore(), component.getConfigHolder());
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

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
        // Enabled only when idle and the code is non-empty: code "" gives false, code "a" while
        // loading gives false, code "a" when idle gives true.
        boolean enabled = !loading && code != null && code.length() > 0;

        if(getView() != null) {
            getView().setSubmitEnabled(enabled);
        }
    }

    public void setCode(CharSequence code) {
        this.code = code.toString();
        updateSubmitEnabled();
    }

    private void showLoading() {
        loading = true;
        if(isViewAttached()) {
            getView().setProgressVisible(true);
        }
    }

    private void hideLoading() {
        loading = false;
        if(isViewAttached()) {
            getView().setProgressVisible(false);
        }
    }

    public void submit() {
        // Loading is set before subscribing, so progress is shown even if the result arrives
        // immediately.
        showLoading();
        codeService.updatePassword(code)
                .subscribe(
                        UserSuccessCallback.create(this),
                        UserErrorCallback.create(this)
                );
    }

    void handleUser(User user) {
        hideLoading();
        if(getView() != null) {
            getView().onCodeAccepted();
            // The flag is cleared before routing, so each time it is set the redirect happens
            // once.
            if(getRepository().getPreferences().isRedirectForgotPassword()) {
                getRepository().getPreferences().setRedirectForgotPassword(false);
                getData().route(Uri.parse("dranotra://splash"));
            }
        }
    }

    void handleError(Throwable e) {
        // A failure only clears loading and prints the stack trace; the view gets no message.
        hideLoading();

        e.printStackTrace();
    }

    interface CodeEntryView extends DataView {
        void setProgressVisible(boolean show);
        void setSubmitEnabled(boolean enable);

        void onCodeAccepted();
    }
}
