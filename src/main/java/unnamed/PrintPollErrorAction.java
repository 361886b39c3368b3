package unnamed;

/**
 * Error callback for fetchModulesByCourse. It only prints the stack trace.
 */
final class PrintPollErrorAction implements ResultConsumer {
    private static final PrintPollErrorAction INSTANCE = new PrintPollErrorAction();

    private PrintPollErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        ((Throwable) p1).printStackTrace();
    }
}
