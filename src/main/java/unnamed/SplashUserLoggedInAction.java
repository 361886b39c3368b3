/*
 * Shared success action for the player-id update; it casts the emitted value to User and passes it
 * to the empty SplashPresenter.onPlayerRegistered.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class SplashUserLoggedInAction implements Action1 {
	private static final SplashUserLoggedInAction INSTANCE = new SplashUserLoggedInAction();

	private SplashUserLoggedInAction() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object arg) {
		SplashPresenter.onPlayerRegistered((User) arg);
	}
}
