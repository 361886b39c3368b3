package unnamed;

/**
 * Stateless shared error consumer that prints the Throwable's stack trace.
 */
final class StackTraceLogger implements Consumer2 {
    private static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private StackTraceLogger() {}

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
