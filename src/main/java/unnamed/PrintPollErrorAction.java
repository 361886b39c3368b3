/*
 * Shared stateless error callback for fetchModulesByCourse in fillPollResults; it prints the
 * error's stack trace and does nothing else.
 */
package unnamed;

import rx.functions.Action1;

final class PrintPollErrorAction implements Action1 {
    private static final PrintPollErrorAction INSTANCE = new PrintPollErrorAction();

    private PrintPollErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
