package unnamed;

/**
 * A failure of the first status fetch goes to onUpdateCheckError, which prints it and shows the
 * update dialog.
 */
final class SplashStatusErrorCallback implements ceh {
	private final SplashPresenter presenter;

	private SplashStatusErrorCallback(SplashPresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SplashPresenter presenter) {
		return new SplashStatusErrorCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.onUpdateCheckError((Throwable) arg);
	}
}
