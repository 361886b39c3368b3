package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Observable action that stores one captured conversation. An id that is already cached is left
 * unchanged and still reports true.
 */
final class ConversationSaveCallback implements Observable.OnSubscribe {
    
    private final ConversationCacheImpl cache;
    private final ConversationObject conversation;
    
    private ConversationSaveCallback(final ConversationCacheImpl cache, final ConversationObject conversation) {
        this.cache = cache;
        this.conversation = conversation;
    }
    
    public static Observable.OnSubscribe create(final ConversationCacheImpl cache, final ConversationObject conversation) {
        return new ConversationSaveCallback(cache, conversation);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.storeConversation(this.conversation, (Subscriber)o);
    }
}
