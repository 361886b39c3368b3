package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Shared instance. Its target, onPlayerRegistered, does nothing with the user.
 */
final class SplashUserLoggedInAction implements ceh {
	private static final SplashUserLoggedInAction INSTANCE = new SplashUserLoggedInAction();

	private SplashUserLoggedInAction() {
	}

	public static ceh getInstance() {
		return INSTANCE;
	}

	@Override
	public void a(Object arg) {
		SplashPresenter.onPlayerRegistered((User) arg);
	}
}
