/*
 * Shared stateless error callback for like toggles that casts the error to Throwable and logs it
 * as a warning through logLikeError.
 */
package unnamed;

import rx.functions.Action1;

final class LogLikeErrorAction implements Action1 {
    private static final LogLikeErrorAction INSTANCE = new LogLikeErrorAction();

    private LogLikeErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        TimelinePresenter.logLikeError((Throwable) p1);
    }
}
