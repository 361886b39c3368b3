/*
 * Shared error callback that prints the stack trace of the emitted Throwable; a value of any other
 * type throws ClassCastException.
 */
package unnamed;

import rx.functions.Action1;

final class StackTraceCallback implements Action1 {
    private static final StackTraceCallback INSTANCE = new StackTraceCallback();

    private StackTraceCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ((Throwable)object).printStackTrace();
    }
}
