/*
 * Shared Action1 with no state that treats the value as a Throwable and prints its stack trace.
 * The presenter uses it when loading a message to edit.
 */
package unnamed;

import rx.functions.Action1;


final class PrintStackTraceCallback2 implements Action1 {
    private static final PrintStackTraceCallback2 INSTANCE = new PrintStackTraceCallback2();

    private PrintStackTraceCallback2() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
