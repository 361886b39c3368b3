package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.schedules.entity.Schedule;

/**
 * Rx success callback that casts the emitted value to ArrayResponse<Schedule> and gives it to
 * showSchedules, which stops the spinner and rebuilds the grouped grid adapter.
 */
final class SuccessCallback implements Action1 {

    private final ScheduleListFragment fragment;

    private SuccessCallback(final ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final ScheduleListFragment fragment) {
        return new SuccessCallback(fragment);
    }

    @Override
    public void call(final Object value) {
        this.fragment.showSchedules((ArrayResponse<Schedule>) value);
    }

}
