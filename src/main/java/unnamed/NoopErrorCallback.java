package unnamed;

/**
 * One shared stateless instance; errors go to handleLoadError.
 */
final class NoopErrorCallback implements Consumer2 {

    private static final NoopErrorCallback INSTANCE = new NoopErrorCallback();

    private NoopErrorCallback() {}

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object t) {
        SocketClient.handleLoadError((Throwable) t);
    }

}
