/*
 * Shared stateless error callback for delete requests that casts the error to Throwable and logs
 * it as a warning through TimelinePresenter.logDeleteError.
 */
package unnamed;

import rx.functions.Action1;

final class LogDeleteErrorAction implements Action1 {
    private static final LogDeleteErrorAction INSTANCE = new LogDeleteErrorAction();

    private LogDeleteErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        TimelinePresenter.logDeleteError((Throwable) p1);
    }
}
