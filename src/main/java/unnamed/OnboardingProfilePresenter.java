/*
 * Loads the session user's profile, keeps it as the copy being edited, and saves its names and
 * phone number back through UserRepository. setPhoneNumber and saveProfile do nothing until
 * loadProfile has set profile. Load and save errors are only logged.
 */
package unnamed;

import android.util.Log;

import xyz.dranotra.model.user.entity.User;

/**
 * Presenter for the information step.
 */
class OnboardingProfilePresenter extends DataPresenter<OnboardingProfilePresenter.OnboardingProfileView> {

	private final UserRepository profileRepository;
	private final SessionPrefs session;
	private User profile;

	OnboardingProfilePresenter(AppComponent component, UriRouter router) {
		super(component, router);
		// The token store and account repository are built from the same settings the session
		// prefs read.
		PreferencesTokenStore tokens = new PreferencesTokenStore(component.getSettings());
		this.session = new SessionPrefs(component.getSettings());
		AccountRepository accountRepository  = new AccountRepository(component.getSettings(), tokens);
		this.profileRepository = new UserRepository(accountRepository, component.getSessionUserStore(), component.getConfigHolder());
	}

	@Override
	protected void onViewAttached() {
		// Nothing is pushed on attach; the view gets the profile only when loadProfile completes.
		super.onViewAttached();
	}

	private void pushProfile() {
		if (getView() != null) {
			getView().showProfile(profile);
		}
	}

	public void setPhoneNumber(CharSequence text) {
		if(profile != null){
			// The edit is written into the loaded User object, so the next save sends it.
			profile.phoneNumber = text.toString();
		}
	}

	public void saveProfile() {
		if (profile == null) {
			return;
		}
		// The names are sent back unchanged from the loaded profile; only the phone number is
		// edited here.
		updateProfile(profile.firstName, profile.lastName, profile.phoneNumber);
	}

	public void updateProfile(String firstName, String lastName, String phoneNumber){
		// Failures are logged; the returned user is unused, and onProfileSaved runs only on success.
		profileRepository.updateProfile(firstName, lastName, phoneNumber)
				.subscribe(u -> onSaved(u), cause -> logError(cause));
	}

	private void onSaved(User u) {
		if(getView() != null){
			getView().onProfileSaved();
		}
	}
	
	void loadProfile() {
		// Network and user ids come from the session prefs.
		profileRepository.fetchUser(session.getNetworkId(), session.getUserId())
				.subscribe(profile -> onProfileLoaded(profile), cause -> logError(cause));
	}

	private void onProfileLoaded(User profile) {
		this.profile = profile;
		pushProfile();
	}
	
	private void logError(Throwable cause) {
		Log.w("InformationPresenter", cause);
	}

	public interface OnboardingProfileView extends DataPresenter.DataView {

		void showProfile(User profile);
		void onProfileSaved();
	}
}
