/*
 * Success action for the second status request in onStatusError; it casts the emitted value to
 * Status and passes it to handleStatus.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.common.entity.Status;

final class SplashStatusCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashStatusCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashStatusCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.handleStatus((Status) arg);
	}
}
