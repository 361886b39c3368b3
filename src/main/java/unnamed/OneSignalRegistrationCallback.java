package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Captures the user at creation so that the later player id and registration id can be paired with
 * it in registerOneSignal.
 */
final class OneSignalRegistrationCallback implements bas.d {
	private final SplashPresenter presenter;
	private final User user;

	private OneSignalRegistrationCallback(SplashPresenter presenter, User user) {
		this.presenter = presenter;
		this.user = user;
	}

	public static bas.d create(SplashPresenter presenter, User user) {
		return new OneSignalRegistrationCallback(presenter, user);
	}

	@Override
	public void a(String player, String registrationId) {
		this.presenter.registerOneSignal(this.user, player, registrationId);
	}
}
