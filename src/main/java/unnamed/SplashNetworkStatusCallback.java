/*
 * Success action for the first status request in checkStatus; it casts the emitted value to Status
 * and passes it to onStatusLoaded.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.common.entity.Status;

final class SplashNetworkStatusCallback implements Action1 {
	private final SplashPresenter presenter;

	private SplashNetworkStatusCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SplashPresenter presenter) {
		return new SplashNetworkStatusCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onStatusLoaded((Status) arg);
	}
}
