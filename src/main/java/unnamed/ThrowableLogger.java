/*
 * Stateless singleton RxJava action for Throwables that prints each received stack trace to
 * standard error and does nothing else.
 */
package unnamed;

import rx.functions.Action1;

public final class ThrowableLogger implements Action1<Throwable> {
    private static final ThrowableLogger instance = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
