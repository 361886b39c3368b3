package unnamed;

/**
 * Passes the combined Boolean to checkStatus, which ignores the value.
 */
final class SplashBooleanCallback implements ceh {
	private final SplashPresenter presenter;

	private SplashBooleanCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashBooleanCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.checkStatus((Boolean) arg);
	}
}
