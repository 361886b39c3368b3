/*
 * Error action for the second status request; it casts the received value to Throwable and passes
 * it to onAuthError.
 */
package unnamed;

import rx.functions.Action1;

final class SplashThrowableCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashThrowableCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashThrowableCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onAuthError((Throwable) arg);
	}
}
