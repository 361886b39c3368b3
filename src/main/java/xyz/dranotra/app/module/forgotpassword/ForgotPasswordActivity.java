package xyz.dranotra.app.module.forgotpassword;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;

import unnamed.ActivityForgotPasswordBinding;
import unnamed.AppActivity;
import unnamed.ForgotPasswordDialogListener;
import unnamed.ForgotPasswordMessageConsumer;
import unnamed.ForgotPasswordPresenter;
import unnamed.ForgotPasswordSubmitListener;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

/**
 * This activity implements
 * {@link ForgotPasswordPresenter.ForgotPasswordView}
 * to display and handle user input on the screen.
 */
public class ForgotPasswordActivity extends AppActivity implements ForgotPasswordPresenter.ForgotPasswordView {
    // Internal members.
    private ActivityForgotPasswordBinding binding;
    private ProgressDialog progressDialog;
    private ForgotPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_forgot_password);
        // Build a new presenter.
        presenter = new ForgotPasswordPresenter(
                getComponent(),
                getPresenter()
        );
        // Add listeners for value changes.
        RxTextView.textChanges(binding.passwordInput)
                .subscribe(ForgotPasswordMessageConsumer.create(this));
        // Add references to the Views.
        binding.saveButton.setOnClickListener(ForgotPasswordSubmitListener.create(this));
        // The dialog is created once here and hidden straight away, so setLoading only has to show
        // or hide this same instance. The final true makes it indeterminate.
        progressDialog = ProgressDialog.show(this, "", "Bezig met versturen...", true);
        progressDialog.hide();
        // An "email" extra prefills the input field. This runs before attachView, so the presenter
        // is attached only once the field holds its starting value.
        if(getIntent().getStringExtra("email") != null) {
            binding.passwordInput.setText(getIntent().getStringExtra("email"));
        }
        // Attach the view.
        presenter.attachView(this);
    }
    /**
     * Forwards each email value to the presenter. The activity keeps no copy of its own.
     */
    @SuppressWarnings("unused")
    private void onEmailChanged(@SuppressWarnings("unused") CharSequence value) {
        presenter.setEmail(value);
    }
    @SuppressWarnings("unused")
    private void onSubmitClicked(@SuppressWarnings("unused") View view) {
        presenter.requestReset();
    }

    /**
     * Detaches while the presenter reference is still set. After this, presenter and binding are
     * null, so no view method may be used once the activity is destroyed.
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
        // hide keeps the dialog instance for the next show, where dismiss would not.
        if (enabled) {
            progressDialog.show();
        } else {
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
                .setPositiveButton(okLabel, ForgotPasswordDialogListener.create(this))
                .show();
    }
    /**
     * The OK button of a message dialog closes the screen only when the session is logged in.
     * Otherwise the user stays on this screen.
     */
    @SuppressWarnings("unused")
    private void onErrorDialogClosed(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
        if(getComponent().getPreferences().isRedirectForgotPassword()) {
            closeScreen();
        }
    }
    /**
     * Method that may be used to close the current screen.
     */
    public void closeScreen() {
        finish();
    }

    /**
     * Method to set the email text field.
     * @param value the value to set.
     */
    @Override
    public void setEmailText(CharSequence value) {
        binding.passwordInput.setText(value);
    }

    /**
     * Method to set the state of the submit button.
     * @param enabled if true, the button is enabled.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
    }

    public static void onEmailChanged(ForgotPasswordActivity activity, CharSequence value) {
        activity.onEmailChanged(value);
    }

    public static void onSubmitClicked(ForgotPasswordActivity activity, View view) {
        activity.onSubmitClicked(view);
    }

    public static void onErrorDialogClosed(ForgotPasswordActivity activity, DialogInterface dialog, int which) {
        activity.onErrorDialogClosed(dialog, which);
    }
}
