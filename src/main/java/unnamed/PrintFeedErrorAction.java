/*
 * Shared stateless error callback for the module load in updateItems; it prints the error's stack
 * trace and does nothing else.
 */
package unnamed;

import rx.functions.Action1;

final class PrintFeedErrorAction implements Action1 {
    private static final PrintFeedErrorAction INSTANCE = new PrintFeedErrorAction();

    private PrintFeedErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
