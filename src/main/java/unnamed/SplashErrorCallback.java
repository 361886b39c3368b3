/*
 * Error action for the zipped session refresh and delay; it casts the received value to Throwable
 * and passes it to the presenter's onStatusError.
 */
package unnamed;

import rx.functions.Action1;

final class SplashErrorCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashErrorCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashErrorCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onStatusError((Throwable) arg);
	}
}
