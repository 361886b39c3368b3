package unnamed;

import rx.functions.Action1;

/**
 * Rx error callback that casts the received value to Throwable and gives it to the fragment's
 * showError, which only stops the refresh spinner.
 */
final class ErrorCallback implements Action1 {

    private final ScheduleListFragment fragment;

    private ErrorCallback(final ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final ScheduleListFragment fragment) {
        return new ErrorCallback(fragment);
    }

    @Override
    public void call(final Object throwable) {
        this.fragment.showError((Throwable) throwable);
    }

}
