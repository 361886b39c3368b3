/*
 * OneSignal ids handler that holds the splash presenter and a user; when OneSignal supplies the
 * player id and registration id, it passes them with that user to the presenter's
 * registerOneSignal.
 */
package unnamed;

import com.onesignal.OneSignal;

import xyz.dranotra.model.user.entity.User;

final class OneSignalRegistrationCallback implements OneSignal.IdsAvailableHandler {
	private final SplashPresenter presenter;
	private final User user;

	private OneSignalRegistrationCallback(SplashPresenter presenter, User user) {
		this.presenter = presenter;
		this.user = user;
	}

	public static OneSignal.IdsAvailableHandler create(SplashPresenter presenter, User user) {
		return new OneSignalRegistrationCallback(presenter, user);
	}

	@Override
	public void idsAvailable(String player, String registrationId) {
		this.presenter.registerOneSignal(this.user, player, registrationId);
	}
}
