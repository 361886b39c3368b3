package unnamed;

/**
 * Shared error callback for loadPage. It prints the stack trace and does nothing else.
 */
final class PrintStackTraceAction implements ResultConsumer {
    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
