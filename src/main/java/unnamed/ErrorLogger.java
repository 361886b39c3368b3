/*
 * A stateless Action1 shared as a single instance; it passes each Throwable to the static
 * TimelineMessagePresenter.logCommentError.
 */
package unnamed;

import rx.functions.Action1;


final class ErrorLogger implements Action1 {
    private static final Action1 INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        TimelineMessagePresenter.logCommentError((Throwable) obj);
    }
}
