package unnamed;

/**
 * Stateless shared error consumer that prints the Throwable's stack trace.
 */
final class ErrorLogCallback2 implements Consumer2 {
    private static final ErrorLogCallback2 INSTANCE = new ErrorLogCallback2();

    private ErrorLogCallback2() {}

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
