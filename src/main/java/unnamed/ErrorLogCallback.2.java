package unnamed;

/**
 * Stateless, so one shared instance serves every subscription. The argument must be a Throwable.
 */
final class ErrorLogCallback implements Consumer2 {
    private static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    private ErrorLogCallback() {
        
    }

    public static Consumer2 create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
