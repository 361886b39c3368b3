/*
 * Error action for the network, organisation and user steps; it casts the received value to
 * Throwable and hands it to onRedirectError, which routes to login.
 */
package unnamed;

import rx.functions.Action1;

final class SplashErrorHandler implements Action1 {
	private final SplashPresenter presenter;

	private SplashErrorHandler(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashErrorHandler(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onRedirectError((Throwable) arg);
	}
}
