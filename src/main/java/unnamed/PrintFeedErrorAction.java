package unnamed;

/**
 * Error callback for loadModules. It only prints the stack trace.
 */
final class PrintFeedErrorAction implements ResultConsumer {
    private static final PrintFeedErrorAction INSTANCE = new PrintFeedErrorAction();

    private PrintFeedErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
