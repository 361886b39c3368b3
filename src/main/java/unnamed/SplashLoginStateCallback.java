/*
 * Success action for the logged-out splash delay; it casts the emitted value to Boolean and passes
 * it to the presenter's onLoginStateChecked.
 */
package unnamed;

import rx.functions.Action1;

final class SplashLoginStateCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashLoginStateCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashLoginStateCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onLoginStateChecked((Boolean) arg);
	}
}
