/*
 * Shared, stateless error callback for Rx subscriptions; LikesPresenter uses it for failures of
 * the like status check.
 */
package unnamed;

import rx.functions.Action1;

final class StackTraceLogger implements Action1 {
    private static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private StackTraceLogger() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * The value must be a Throwable; its stack trace is printed.
     */
    @Override
    public void call(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
