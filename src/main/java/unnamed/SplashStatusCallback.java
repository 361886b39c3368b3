package unnamed;

import xyz.dranotra.model.common.entity.Status;

/**
 * Passes the retried status to handleStatus; the argument must be a Status.
 */
final class SplashStatusCallback implements ceh {
	private final SplashPresenter presenter;

	private SplashStatusCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashStatusCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.handleStatus((Status) arg);
	}
}
