package unnamed;

/**
 * Passes the failure to showLoadError; the argument must be a Throwable.
 */
final class SchedulesErrorCallback implements ceh {
	private final SchedulePresenter presenter;

	private SchedulesErrorCallback(SchedulePresenter presenter) {
		this.presenter = presenter;
	}

	public static ceh create(SchedulePresenter presenter) {
		return new SchedulesErrorCallback(presenter);
	}

	@Override
	public void a(Object arg) {
		this.presenter.showLoadError((Throwable) arg);
	}
}
