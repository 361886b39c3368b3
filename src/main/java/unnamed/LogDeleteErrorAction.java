package unnamed;

/**
 * Error callback for deleteExchange. It only logs, so the locally removed row stays removed.
 */
final class LogDeleteErrorAction implements ResultConsumer {
    private static final LogDeleteErrorAction INSTANCE = new LogDeleteErrorAction();

    private LogDeleteErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        TimelinePresenter.logDeleteError((Throwable) p1);
    }
}
