package unnamed;

/**
 * Error callback for hideExchange. It only logs, so the row stays removed locally.
 */
final class LogHideErrorAction implements ResultConsumer {
    private static final LogHideErrorAction INSTANCE = new LogHideErrorAction();

    private LogHideErrorAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        TimelinePresenter.logHideError((Throwable) p1);
    }
}
