package xyz.dranotra.app.module.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;

import unnamed.ActivityLoginBinding;
import unnamed.AppActivity;
import unnamed.LoginActivityForgotClickListener;
import unnamed.LoginActivityFirstMessageConsumer;
import unnamed.LoginActivitySecondMessageConsumer;
import unnamed.LoginClickListener;
import unnamed.LoginDialogOkListener;
import unnamed.LoginPresenter;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

/**
 * This activity implements
 * {@link LoginPresenter.LoginView}
 * to display and handle user input on the screen.
 */
public class LoginActivity extends AppActivity implements LoginPresenter.LoginView {
    // Internal members.
    private ActivityLoginBinding binding;
    private ProgressDialog progressDialog;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the XML layout.
        binding = ViewBinder.setContentView(this, R.layout.activity_login);
        // Build a new presenter.
        presenter = new LoginPresenter(
                getComponent(),
                getPresenter()
        );
        // Add listeners for value changes.
        RxTextView.textChanges(binding.emailField)
                .subscribe(LoginActivityFirstMessageConsumer.create(this));
        RxTextView.textChanges(binding.passwordField)
                .subscribe(LoginActivitySecondMessageConsumer.create(this));
        // Keep the default font in the password field.
        binding.passwordField.setTypeface(Typeface.DEFAULT);
        // The typeface is set before the password transformation. This keeps the default font
        // while the characters stay masked; password inputs otherwise tend to switch to a
        // monospace font.
        binding.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Add references to the Views.
        binding.loginButton.setOnClickListener(LoginClickListener.create(this));
        // The error text doubles as the forgot-password link. The tap goes to the presenter, which
        // decides how the reset screen is opened.
        binding.errorText.setOnClickListener(LoginActivityForgotClickListener.create(this));
        // The dialog is created once here and hidden at once, so setLoading only toggles this
        // instance.
        progressDialog = ProgressDialog.show(this, "", "Bezig met inloggen...", true);
        progressDialog.hide();
        // Attach the view.
        presenter.attachView(this);
    }
    /**
     * Forwards each email value to the presenter. The activity keeps no copy.
     */
    @SuppressWarnings("unused")
    private void onEmailChanged(@SuppressWarnings("unused") CharSequence value) {
        presenter.setEmail(value);
    }
    /**
     * The password is held only in the field and in the presenter, never in this activity.
     */
    @SuppressWarnings("unused")
    private void onPasswordChanged(@SuppressWarnings("unused") CharSequence value) {
        presenter.setPassword(value);
    }
    @SuppressWarnings("unused")
    private void onLoginClicked(@SuppressWarnings("unused") View view) {
        presenter.login();
    }
    @SuppressWarnings("unused")
    private void onForgotPasswordClicked(@SuppressWarnings("unused") View view) {
        presenter.openResetPassword();
    }

    /**
     * Detaches before both references are cleared. After this, presenter and binding are null, so
     * no view method may run.
     */
    @Override
    protected void onDestroy() {
        // Fully detach the presenter from the view.
        presenter.detachView();
        presenter = null;
        // Release the binding.
        binding = null;
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Method used to enable or disable the loading screen.
     * @param enabled if true, the loading screen will be shown.
     */
    @Override
    public void setLoading(boolean enabled) {
        if (enabled) {
            progressDialog.show();
        }
        else {
            progressDialog.hide();
        }
    }

    /**
     * Method used to show a message on the screen.
     * @param title the title.
     * @param message the message content.
     * @param okLabel the positive button label.
     */
    @Override
    public void showMessageDialog(CharSequence title, CharSequence message, CharSequence okLabel) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okLabel, LoginDialogOkListener.getInstance())
                .show();
    }
    /**
     * Does nothing on purpose. Closing a message dialog on this screen needs no follow-up action.
     */
    private static void onDialogDismissed(@SuppressWarnings("unused") DialogInterface dialog,
                                          @SuppressWarnings("unused") int which) { }

    /**
     * Method to set the email text field.
     * @param value the value to set.
     */
    @Override
    public void setEmailText(CharSequence value) {
        binding.emailField.setText(value);
    }
    /**
     * Method to set the password text field.
     * @param value the value to set.
     */
    @Override
    public void setPasswordText(CharSequence value) {
        // Lets the presenter clear or restore the password field from its own state.
        binding.passwordField.setText(value);
    }
    /**
     * Method to set the state of the submit button.
     * @param enabled if true, the button is enabled.
     */
    @Override
    public void setSubmitEnabled(boolean enabled){
        binding.loginButton.setEnabled(enabled);
    }

    public static void onEmailChanged(LoginActivity activity, CharSequence value) {
        activity.onEmailChanged(value);
    }

    public static void onPasswordChanged(LoginActivity activity, CharSequence value) {
        activity.onPasswordChanged(value);
    }

    public static void onLoginClicked(LoginActivity activity, View view) {
        activity.onLoginClicked(view);
    }

    public static void onForgotPasswordClicked(LoginActivity activity, View view) {
        activity.onForgotPasswordClicked(view);
    }

    public static void onDialogDismissedBridge(DialogInterface dialog, int which) {
        onDialogDismissed(dialog, which);
    }
}
