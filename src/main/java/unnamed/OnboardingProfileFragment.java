/*
 * Onboarding step that shows the session user's profile and saves an edited phone number. The host
 * activity must implement OnboardingNavigationListener, which onAttach checks. The presenter is
 * created in onActivityCreated, then attached and asked to load in onStart. Its loaded profile
 * fills the fields, phone-field edits stream back to it, the submit button saves, and a successful
 * save moves to the next page.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxTextView;

import xyz.dranotra.model.user.entity.User;

public class OnboardingProfileFragment extends AppFragment implements OnboardingProfilePresenter.OnboardingProfileView {
	private FragmentOnboardingCheckInformationBinding binding;
	private OnboardingProfilePresenter presenter;
	private OnboardingNavigationListener listener;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			// The host is cast once here; a host without the interface fails at attach rather than
			// later at onProfileSaved.
			this.listener = (OnboardingNavigationListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString()
					+ " must implement OnboardingPagerFragmentInterface");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		presenter = new OnboardingProfilePresenter(getComponent(), getPresenter());

		// textChanges emits the current text as soon as it subscribes; the presenter ignores edits
		// until a profile has loaded.
		RxTextView.textChanges(binding.inputField7)
				.subscribe(text -> setPhoneNumber(text));
	}

	private void setPhoneNumber(CharSequence text) {
		presenter.setPhoneNumber(text);
	}

	@Override
	public void onDestroy() {
		presenter = null;
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ViewBinder.inflate(inflater, R.layout.fragment_onboarding_check_information, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.submitButton.setOnClickListener(this::onSubmit);
	}

	private void onSubmit(View view) {
		presenter.saveProfile();
	}

	@Override
	public void onDestroyView() {
		binding = null;
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.attachView(this);
		presenter.loadProfile();
	}

	@Override
	public void onStop() {
		presenter.detachView();
		super.onStop();
	}
	
	@Override
	public void showProfile(User profile) {
		// A null profile leaves the fields as they are.
		if (profile != null) {
			binding.inputField3.setText(profile.fullName);
			binding.inputField5.setText(profile.email);
			// Filling this field fires the text watcher, which writes the same number back into
			// the profile.
			binding.inputField7.setText(profile.phoneNumber);
			// Pattern "d MMMM" shows the day number and the full month name, without the year.
			binding.inputField9.setText(DateFormatter.format(profile.dateOfBirth, "d MMMM"));
		}
	}

	@Override
	public void onProfileSaved() {
		// The presenter calls this only after a successful save.
		listener.onNextPage();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
