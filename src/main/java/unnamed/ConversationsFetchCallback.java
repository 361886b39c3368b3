package unnamed;

/**
 * Deferred action that emits the cache's live conversation list, then completes.
 */
final class ConversationsFetchCallback implements Deferred.Action {
    
    private final ConversationCacheImpl cache;
    
    private ConversationsFetchCallback(final ConversationCacheImpl cache) {
        this.cache = cache;
    }
    
    public static Deferred.Action create(final ConversationCacheImpl cache) {
        return new ConversationsFetchCallback(cache);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.sendConversations((Emitter)o);
    }
}
