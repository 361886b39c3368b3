package unnamed;

/**
 * Error handler for loading users. It only logs a warning.
 */
final class NewChatLoadErrorConsumer implements Consumer2 {
    private static final NewChatLoadErrorConsumer INSTANCE = new NewChatLoadErrorConsumer();

    private NewChatLoadErrorConsumer() {
    }

    public static Consumer2 instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        NewChatPresenter.logLoadError((Throwable) obj);
    }
}
