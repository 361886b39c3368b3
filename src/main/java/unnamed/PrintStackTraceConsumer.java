package unnamed;

/**
 * Shared error handler that only prints the stack trace. The value must be a Throwable.
 */
final class PrintStackTraceConsumer implements Consumer2 {
    private static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    private PrintStackTraceConsumer() {
    }

    public static Consumer2 instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
