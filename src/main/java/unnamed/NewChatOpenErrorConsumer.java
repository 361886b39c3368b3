package unnamed;

/**
 * Error handler for opening a conversation. It only logs a warning.
 */
final class NewChatOpenErrorConsumer implements Consumer2 {
    private static final NewChatOpenErrorConsumer INSTANCE = new NewChatOpenErrorConsumer();

    private NewChatOpenErrorConsumer() {
    }

    public static Consumer2 instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        NewChatPresenter.logOpenError((Throwable) obj);
    }
}
