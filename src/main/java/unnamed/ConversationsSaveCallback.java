package unnamed;

import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Deferred action that runs storeConversations with the captured list and the subscriber's emitter
 * each time it is called.
 */
final class ConversationsSaveCallback implements Deferred.Action {
    
    private final ConversationCacheImpl cache;
    private final List objects;
    
    private ConversationsSaveCallback(final ConversationCacheImpl cache, final List objects) {
        this.cache = cache;
        this.objects = objects;
    }
    
    public static Deferred.Action create(final ConversationCacheImpl cache, final List objects) {
        return new ConversationsSaveCallback(cache, objects);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.storeConversations((List<ConversationObject>)this.objects, (Emitter)o);
    }
}
