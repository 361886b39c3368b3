package unnamed;

/**
 * Shared error handler that discards the Throwable, so a failed cache read leaves the placeholder.
 */
final class IgnoreErrorConsumer2 implements Consumer2 {
    
    private static final IgnoreErrorConsumer2 instance;
    
    private IgnoreErrorConsumer2() {
    }
    
    public static Consumer2 getInstance() {
        return IgnoreErrorConsumer2.instance;
    }
    
    @Override
    public void accept(final Object o) {
        ConversationRepository.ignoreError((Throwable) o);
    }
    
    static {
        instance = new IgnoreErrorConsumer2();
    }
}
