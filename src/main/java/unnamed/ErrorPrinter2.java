package unnamed;

import rx.functions.Action1;

/**
 * Lambda class printing an error
 */
final class ErrorPrinter2 implements Action1 {

    /**
     * Stateless shared instance. It only prints the stack trace, so the error reaches no
     * subscriber.
     */
    private static final ErrorPrinter2 instance = new ErrorPrinter2();

    private ErrorPrinter2() {
    }

    /**
     * Returns the shared instance
     *
     * @return Singleton Instance to pass
     */
    public static Action1 getInstance() {

        return instance;
    }

    /**
     * Print the error and leave it as is
     *
     * @param p0 The error to print
     */
    @Override
    public void call(Object p0) {

        ((Throwable) p0).printStackTrace();
    }
}
