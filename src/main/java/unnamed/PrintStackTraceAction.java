/*
 * Shared stateless error callback for the page fetch in loadPage; it prints the error's stack
 * trace and does nothing else.
 */
package unnamed;

import rx.functions.Action1;

final class PrintStackTraceAction implements Action1 {
    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
