package unnamed;

/**
 * Stateless error sink shared by all callers; the value must be a Throwable.
 */
final class StackTraceCallback implements Consumer2 {
    private static final StackTraceCallback INSTANCE = new StackTraceCallback();

    private StackTraceCallback() {
    }

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        ((Throwable)object).printStackTrace();
    }
}
