package unnamed;

/**
 * Error handler that drops the throwable by forwarding it to the empty ignoreError.
 */
final class IgnoreErrorConsumer implements Consumer2 {
    private static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    public static Consumer2 instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        SwitchCommunityPresenter.ignoreError((Throwable) obj);
    }
}
