/*
 * Error action for the first status request in checkStatus; it passes the received Throwable to
 * onUpdateCheckError, which shows the update dialog.
 */
package unnamed;

import rx.functions.Action1;

final class SplashStatusErrorCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashStatusErrorCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashStatusErrorCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onUpdateCheckError((Throwable) arg);
	}
}
