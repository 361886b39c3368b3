/*
 * RxJava success action for the schedule fetch; it casts the emitted value to List and hands it to
 * the presenter's groupSchedules for grouping and display.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class SchedulesLoadedCallback implements Action1 {
	private final SchedulePresenter presenter;

	private SchedulesLoadedCallback(SchedulePresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(SchedulePresenter presenter) {
		return new SchedulesLoadedCallback(presenter);
	}

	@Override
	public void call(Object arg) {
		this.presenter.groupSchedules((List) arg);
	}
}
