package unnamed;

/**
 * Stateless error callback, so one shared instance serves every caller.
 */
final class ErrorPrinter implements Consumer2 {

    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
