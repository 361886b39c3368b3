/*
 * Keeps the login form state and runs sign-in for the attached LoginView. setEmail and setPassword
 * store typed text and recompute whether submit is allowed. login marks the form busy and
 * subscribes to AccountManager.login, and the results arrive in onLoginSuccess or onLoginError
 * through small consumer classes. A login that returns a non-empty access token connects push and
 * then waits for syncNetworks, after which navigateAfterLogin picks the onboarding, welcome or
 * splash route. Email, password and the submitting flag live here, so onViewAttached can restore
 * them on a new view.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import xyz.dranotra.model.login.entity.Authorize;

public class LoginPresenter extends DataPresenter<LoginPresenter.LoginView> {

    private final AccountManager authService;

    private String email = "";

    private String password = "";

    /**
     * Set by showLoading and cleared by hideLoading; while true, updateSubmitEnabled keeps submit
     * disabled.
     */
    private boolean submitting = false;

    public LoginPresenter(AppComponent pAppComponent, UriRouter pUriRouter) {
        super(pAppComponent, pUriRouter);
        PreferencesTokenStore store = new PreferencesTokenStore(pAppComponent.getSettings());
        SessionPrefs prefs = new SessionPrefs(pAppComponent.getSettings());
        AccountRepository accountRepo = new AccountRepository(pAppComponent.getSettings(), store);
        AccountManager accountManager = new AccountManager(store, prefs, accountRepo, getRepository().getPreferences());
        accountManager.setListener(new IntercomUserSync());
        authService = accountManager;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        updateView();
    }

    private void updateView() {
        if (isViewAttached()) {
            getView().setEmailText(email);
            getView().setPasswordText(password);
            getView().setLoading(submitting);
        }
        updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        // Both fields must be non-empty and no request may be running, e.g. email "a" with
        // password "" gives false.
        boolean enabled = !submitting && (email != null && email.length() > 0 && password != null && password.length() > 0);
        if (isViewAttached()) {
            getView().setSubmitEnabled(enabled);
        }
    }

    public void setEmail(CharSequence pEmail) {
        this.email = pEmail.toString();
        updateSubmitEnabled();
    }

    public void setPassword(CharSequence pPassword) {
        this.password = pPassword.toString();
        updateSubmitEnabled();
    }

    public void openResetPassword() {
        final Uri url;
        // A non-empty email is appended raw as a path segment of the reset route; an empty email
        // opens the route without it.
        if (email != null && !email.equals("")) {
            url = Uri.parse("dranotra://resetpassword/" + email);
        } else {
            url = Uri.parse("dranotra://resetpassword");
        }
        getData().open(url);
    }

    public void login() {
        showLoading();
        // Runs after showLoading so submit is disabled before the request is subscribed.
        updateSubmitEnabled();
        authService.login(email, password).subscribe(LoginSuccessConsumer.create(this), LoginErrorConsumer.create(this));
    }

    final void onLoginSuccess(Authorize data) {
        // A null result or an empty access token counts as a failed login: loading ends and the
        // password is cleared, but no dialog is shown.
        if (data != null && data.accessToken.length() > 0) {
            // Signed in now: the realtime socket connects for this user.
            getRepository().getPushManager().connect();
            // Navigation waits for syncNetworks; an error from that call is logged and the form
            // is made usable again.
            authService.syncNetworks().subscribe(LoginAuthorizedRouter.create(this, data), throwable -> {
                logError(throwable);
                hideLoading();
                updateView();
            });
        } else {
            hideLoading();
            password = "";
            updateView();
        }
    }

    final void navigateAfterLogin(Authorize data, Boolean loggedIn) {
        // First login or temporary password: go through onboarding
        if (data.lastLogin == null || data.passwordIsTemporary) {
            if (data.passwordIsTemporary) {
                // A temporary password also sets the preference flag that ForgotPasswordPresenter
                // sets after a reset request.
                getRepository().getPreferences().setRedirectForgotPassword(true);
            }
            getData().open(Uri.parse("dranotra://onboarding"));
        } else {
            // A returning user gets the welcome route while the walkthrough preference is set, and
            // the splash route otherwise.
            if (getRepository().getPreferences().isShowWalkthrough()) {
                getData().open(Uri.parse("dranotra://welcome"));
            } else {
                getData().open(Uri.parse("dranotra://splash"));
            }
        }
    }

    /**
     * Used by the syncNetworks error handler; logs at debug level with the throwable's toString.
     */
    static void logError(Throwable throwable) {
        Log.d("LoginPresenter", "Error: " + throwable);
    }

    final void onLoginError(Throwable throwable) {
        Log.w("Login", throwable);
        hideLoading();
        if (getView() != null) {
            getView().showMessageDialog("Gegevens incorrect", "Weet je zeker dat je het juiste mailadres of wachtwoord hebt ingevoerd?", "Ik probeer het nog eens");
        }
        // The cleared password is pushed back to the field by updateView, which also recomputes
        // submit, so it stays off until a new password is typed.
        password = "";
        updateView();
    }

    private void showLoading() {
        submitting = true;
        if (isViewAttached()) {
            getView().setLoading(true);
        }
    }

    private void hideLoading() {
        submitting = false;
        if (isViewAttached()) {
            getView().setLoading(false);
        }
    }

    public interface LoginView extends DataPresenter.DataView {

        void setEmailText(CharSequence emailText);

        void setPasswordText(CharSequence passwordText);

        void showMessageDialog(CharSequence titleText, CharSequence bodyText, CharSequence buttonText);

        void setLoading(boolean isLoading);

        void setSubmitEnabled(boolean isEnabled);
    }
}
