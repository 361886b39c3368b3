/*
 * RxJava error action for the schedule fetch; it casts the received value to Throwable and passes
 * it to the presenter's showLoadError.
 */
package unnamed;

import rx.functions.Action1;

final class SchedulesErrorCallback implements Action1 {
	private final SchedulePresenter presenter;

	private SchedulesErrorCallback(SchedulePresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SchedulePresenter presenter) {
		return new SchedulesErrorCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.showLoadError((Throwable) arg);
	}
}
