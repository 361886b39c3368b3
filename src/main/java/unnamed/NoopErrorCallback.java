package unnamed;

import rx.functions.Action1;

/**
 * Single shared Rx error callback that casts the value to Throwable and passes it to
 * SocketClient.handleLoadError for logging and crash reporting.
 */
final class NoopErrorCallback implements Action1 {

    private static final NoopErrorCallback INSTANCE = new NoopErrorCallback();

    private NoopErrorCallback() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object t) {
        SocketClient.handleLoadError((Throwable) t);
    }

}
