package unnamed;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Deferred action that stores one captured conversation. An id that is already cached is left
 * unchanged and still reports true.
 */
final class ConversationSaveCallback implements Deferred.Action {
    
    private final ConversationCacheImpl cache;
    private final ConversationObject conversation;
    
    private ConversationSaveCallback(final ConversationCacheImpl cache, final ConversationObject conversation) {
        this.cache = cache;
        this.conversation = conversation;
    }
    
    public static Deferred.Action create(final ConversationCacheImpl cache, final ConversationObject conversation) {
        return new ConversationSaveCallback(cache, conversation);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.storeConversation(this.conversation, (Emitter)o);
    }
}
