/*
 * Holds the forgot-password form state and runs the reset request for the attached view. setEmail
 * stores typed text and recomputes whether submit is allowed, and requestReset marks the form busy
 * and subscribes to the account service. Results come back through ResetPasswordSuccessConsumer
 * into onResetSuccess, or through ResetPasswordErrorConsumer into onResetError. The email and
 * submitting fields are kept here rather than in the view, so onViewAttached can push them onto a
 * newly attached view.
 */
package unnamed;

import android.util.Log;

public class ForgotPasswordPresenter extends DataPresenter<ForgotPasswordPresenter.ForgotPasswordView> {
    private final AccountManager accountService;

    private String email = "";

    /**
     * Set by showLoading and cleared by hideLoading; while true, updateSubmitEnabled keeps submit
     * disabled.
     */
    private boolean submitting = false;

    public ForgotPasswordPresenter(AppComponent pAppComponent, UriRouter pUriRouter) {
        super(pAppComponent, pUriRouter);
        PreferencesTokenStore store = new PreferencesTokenStore(pAppComponent.getSettings());
        SessionPrefs prefs = new SessionPrefs(pAppComponent.getSettings());
        AccountRepository accountRepo = new AccountRepository(pAppComponent.getSettings(), store);
        AccountManager accountManager = new AccountManager(store, prefs, accountRepo, getRepository().getPreferences());
        accountManager.setListener(new IntercomUserSync());
        accountService = accountManager;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        updateView();
    }

    private void updateView() {
        if (isViewAttached()) {
            getView().setEmailText(email);
            getView().setLoading(submitting);
        }
        updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        // Submit needs no running request and a non-empty email, e.g. "a" with submitting false
        // gives true, while "" gives false.
        boolean enabled = !submitting && (email != null && email.length() > 0);
        if (isViewAttached()) {
            getView().setSubmitEnabled(enabled);
        }
    }

    public void setEmail(CharSequence pCharSequence) {
        email = pCharSequence.toString();
        updateSubmitEnabled();
    }

    public void requestReset() {
        showLoading();
        // Runs after showLoading so the button is already disabled when the request is subscribed.
        updateSubmitEnabled();
        accountService.requestPasswordReset(email).subscribe(ResetPasswordSuccessConsumer.create(this), ResetPasswordErrorConsumer.create(this));
    }

    final void onResetSuccess(TokenResponse response) {
        hideLoading();
        // Sets the same preference flag that LoginPresenter sets for a temporary password.
        getRepository().getPreferences().setRedirectForgotPassword(true);
        if (getView() != null) {
            getView().showMessageDialog("High five!", "We hebben je een nieuw wachtwoord toegestuurd. Controleer je mailbox!", "Oke");
        }
    }

    final void onResetError(Throwable throwable) {
        Log.w("Login", throwable);
        hideLoading();
        if (getView() != null) {
            getView().showMessageDialog("Oepsie", "Weet je zeker dat je emailadres juist is?", "Oke");
        }
        // Pushes the kept email back and, now that submitting is false, enables submit again.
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

    public interface ForgotPasswordView extends DataPresenter.DataView {

        void setEmailText(CharSequence emailText);

        void showMessageDialog(CharSequence titleText, CharSequence bodyText, CharSequence buttonText);

        void setLoading(boolean isLoading);

        void setSubmitEnabled(boolean isEnabled);
    }
}
