/*
 * Success action for the zipped splash wait; it passes the combined Boolean to the presenter's
 * checkStatus, which starts the status request.
 */
package unnamed;

import rx.functions.Action1;

final class SplashBooleanCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashBooleanCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashBooleanCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.checkStatus((Boolean) arg);
	}
}
