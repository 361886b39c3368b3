/*
 * Shared, stateless error callback for Rx subscriptions; LikesPresenter uses it for failures of
 * the like list request.
 */
package unnamed;

import rx.functions.Action1;

final class ErrorLogCallback2 implements Action1 {
    private static final ErrorLogCallback2 INSTANCE = new ErrorLogCallback2();

    private ErrorLogCallback2() {}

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
