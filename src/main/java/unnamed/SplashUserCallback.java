/*
 * Success action for the current-user fetch in onNetworkLoaded; it casts the emitted value to User
 * and passes it to onUserLoaded.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class SplashUserCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashUserCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashUserCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onUserLoaded((User) arg);
	}
}
