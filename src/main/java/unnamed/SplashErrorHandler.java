package unnamed;

/**
 * On a network fetch failure, lets onRedirectError route to login.
 */
final class SplashErrorHandler implements ceh {
	private final SplashPresenter presenter;

	private SplashErrorHandler(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashErrorHandler(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.onRedirectError((Throwable) arg);
	}
}
