package unnamed;

/**
 * Shared stateless consumer that prints each throwable's stack trace and does not rethrow it.
 */
public final class ThrowableLogger implements Consumer2<Throwable> {
    private static final ThrowableLogger instance = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static Consumer2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
