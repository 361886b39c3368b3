/*
 * Shared stateless error callback for hide requests that casts the error to Throwable and logs it
 * as a warning through logHideError.
 */
package unnamed;

import rx.functions.Action1;

final class LogHideErrorAction implements Action1 {
    private static final LogHideErrorAction INSTANCE = new LogHideErrorAction();

    private LogHideErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        TimelinePresenter.logHideError((Throwable) p1);
    }
}
