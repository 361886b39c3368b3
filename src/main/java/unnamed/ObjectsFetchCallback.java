package unnamed;

/**
 * Deferred action that emits the objects stored for the captured id. This is null when none were
 * stored.
 */
final class ObjectsFetchCallback implements Deferred.Action {
    
    private final ConversationCacheImpl cache;
    private final String key;
    
    private ObjectsFetchCallback(final ConversationCacheImpl cache, final String key) {
        this.cache = cache;
        this.key = key;
    }
    
    public static Deferred.Action create(final ConversationCacheImpl cache, final String key) {
        return new ObjectsFetchCallback(cache, key);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.sendObjects(this.key, (Emitter)o);
    }
}
