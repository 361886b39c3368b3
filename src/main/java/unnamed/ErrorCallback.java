package unnamed;

/**
 * Error consumer for the schedule request; the value must be a Throwable.
 */
final class ErrorCallback implements Consumer2 {

    private final ScheduleListFragment fragment;

    private ErrorCallback(final ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer2 create(final ScheduleListFragment fragment) {
        return new ErrorCallback(fragment);
    }

    @Override
    public void accept(final Object throwable) {
        this.fragment.showError((Throwable) throwable);
    }

}
