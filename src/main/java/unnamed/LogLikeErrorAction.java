package unnamed;

/**
 * Error callback for toggleLike. It logs a warning and leaves the view unchanged.
 */
final class LogLikeErrorAction implements ResultConsumer {
    private static final LogLikeErrorAction INSTANCE = new LogLikeErrorAction();

    private LogLikeErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        TimelinePresenter.logLikeError((Throwable) p1);
    }
}
