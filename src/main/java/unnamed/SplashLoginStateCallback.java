package unnamed;

/**
 * Passes the delayed Boolean on; onLoginStateChecked routes to login regardless of its value.
 */
final class SplashLoginStateCallback implements ceh {
	private final SplashPresenter presenter;

	private SplashLoginStateCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashLoginStateCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.onLoginStateChecked((Boolean) arg);
	}
}
