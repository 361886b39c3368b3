/*
 * Stateless Rx error callback shared as one instance that prints each Throwable's stack trace;
 * SwitchCommunityPresenter.loadUser uses it for failures of the user stream.
 */
package unnamed;

import rx.functions.Action1;

final class PrintStackTraceConsumer implements Action1 {
    private static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    private PrintStackTraceConsumer() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
