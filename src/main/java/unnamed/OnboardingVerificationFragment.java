/*
 * The fragment forwards each text change to the presenter, and the presenter in turn drives the
 * progress dialog, the connect button's enabled state, error dialogs and moving on. The host
 * activity must implement OnboardingNavigationListener. The presenter is attached in onStart and
 * detached in onStop, and the keyboard mode is switched at the same points. A skip label moves on
 * without connecting and is hidden when the host is MainActivity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jakewharton.rxbinding.widget.RxTextView;

import xyz.dranotra.app.legacy.activity.MainActivity;

/**
 * Onboarding step that connects the account to the organisation's integration through
 * IntegrationLoginPresenter. inputField5 feeds its email and inputField7 its password.
 */
public class OnboardingVerificationFragment extends AppFragment implements IntegrationLoginPresenter.LoginView {
	private IntegrationLoginPresenter presenter;
	private FragmentOnboardingConnectIntegrationBinding binding;
	private ProgressDialog progressDialog;
	private OnboardingNavigationListener listener;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Set here rather than in onCreate; it still comes before the menu is built.
		setHasOptionsMenu(true);
		presenter = new IntegrationLoginPresenter(getComponent(), getPresenter());

		String integrationName = getComponent().getConfigHolder().getOrganisation().integration.getDisplayName();

		// Both streams emit the current text at once on subscribe, then every edit.
		RxTextView.textChanges(binding.inputField5).subscribe(text -> submitCode(text));
		RxTextView.textChanges(binding.inputField7).subscribe(text -> showError(text));

		// One dialog is created and hidden at once, so setProgressVisible can show or hide it; the
		// presenter is attached only in onStart, after this line.
		progressDialog = ProgressDialog.show(getActivity(), "", "Bezig met koppelen...", true);
		progressDialog.hide();

		// Moves on without connecting.
		binding.labelText.setOnClickListener(this::onContinue);

		binding.descriptionText.setText(getString(R.string.description_connect_integration, integrationName));
		binding.titleText.setText(getString(R.string.title_connect_integration, integrationName));

		if (getActivity() instanceof MainActivity) {
			binding.labelText.setVisibility(View.GONE);
		}
	}

	/**
	 * Passes the email field's text to the presenter.
	 */
	private void submitCode(CharSequence code) {
		presenter.setEmail(code);
	}

	/**
	 * Passes the password field's text to the presenter.
	 */
	private void showError(CharSequence   error) {
		presenter.setPassword(error);
	}

	private void onContinue(View View) {
		showNextPage();
	}

	@Override
	public void onDestroy() {
		presenter = null;
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ViewBinder.inflate(inflater, R.layout.fragment_onboarding_connect_integration, container, false);
		return binding.getRoot();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			this.listener = (OnboardingNavigationListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ " must implement OnboardingPagerFragmentInterface");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The connect button submits the entered email and password through the presenter.
		binding.connectButton.setOnClickListener(this::onResend);
	}

	private void onResend(View view) {
		presenter.submit();
	}

	@Override
	public void onDestroyView() {
		// Dismissed, not hidden, so its window is closed together with the view.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		binding = null;
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.attachView(this);
		// Resize mode keeps the fields above the keyboard while the step is shown; onStop sets a
		// different mode.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onStop() {
		presenter.detachView();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		super.onStop();
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
		menu.findItem(R.id.menu_refresh).setVisible(false);
		menu.findItem(R.id.menu_available).setVisible(false);
		menu.findItem(R.id.menu_info).setVisible(false);
		// Unlike the notifications screen, this step also hides the overflow item.
		menu.findItem(R.id.menu_overflow).setVisible(false);
		menu.findItem(R.id.menu_switch).setVisible(false);
		menu.findItem(R.id.menu_settings).setVisible(false);
	}

	@Override
	public void setProgressVisible(boolean visible) {
		if (visible) {
			progressDialog.show();
		} else {
			// Hiding keeps the same dialog for the next show.
			progressDialog.hide();
		}
	}

	@Override
	public void setSubmitEnabled(boolean enabled) {
		binding.connectButton.setEnabled(enabled);
	}

	@Override
	public void showNextPage() {
		listener.onNextPage();
	}

	@Override
	public void showErrorDialog(CharSequence title, CharSequence message, CharSequence positiveButton) {
		new AlertDialog.Builder(getActivity())
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positiveButton, OnboardingVerificationFragment::ignoreDialog)
				.show();
	}

	// The dialog only needs to close when the button is pressed.
	static void ignoreDialog(DialogInterface dialogInterface, int i) {
	}
}
