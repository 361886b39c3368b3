package unnamed;

/**
 * Shared consumer that discards the Boolean from the side save of a conversation's last message.
 */
final class IgnoreResultConsumer implements Consumer2 {
    
    private static final IgnoreResultConsumer instance;
    
    private IgnoreResultConsumer() {
    }
    
    public static Consumer2 getInstance() {
        return IgnoreResultConsumer.instance;
    }
    
    @Override
    public void accept(final Object o) {
        ConversationCacheImpl.ignoreResult((Boolean) o);
    }
    
    static {
        instance = new IgnoreResultConsumer();
    }
}
