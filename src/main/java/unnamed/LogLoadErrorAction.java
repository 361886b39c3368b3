/*
 * Shared stateless error callback for fetchObjects in refresh that casts the error to Throwable
 * and logs it as a warning through logLoadError.
 */
package unnamed;

import rx.functions.Action1;

final class LogLoadErrorAction implements Action1 {
    private static final LogLoadErrorAction INSTANCE = new LogLoadErrorAction();

    private LogLoadErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        TimelinePresenter.logLoadError((Throwable) p1);
    }
}
