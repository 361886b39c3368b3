package unnamed;

/**
 * Error callback for fetchObjects in refresh. It logs a warning through logLoadError.
 */
final class LogLoadErrorAction implements ResultConsumer {
    private static final LogLoadErrorAction INSTANCE = new LogLoadErrorAction();

    private LogLoadErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        TimelinePresenter.logLoadError((Throwable) p1);
    }
}
