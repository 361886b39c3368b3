package unnamed;

/**
 * Sends a failed session refresh to onStatusError for a status retry.
 */
final class SplashErrorCallback implements ceh {
	private final SplashPresenter presenter;

	private SplashErrorCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashErrorCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.onStatusError((Throwable) arg);
	}
}
