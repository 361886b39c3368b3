package unnamed;

/**
 * Stateless, so one shared instance; the value must be a Throwable.
 */
final class ErrorLogCallback implements Consumer2 {
    private static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    private ErrorLogCallback() {
    }

    public static Consumer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        ProfilePresenter.logError((Throwable)object);
    }
}
