package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Observable action that runs storeConversations with the captured list and the subscriber's emitter
 * each time it is called.
 */
final class ConversationsSaveCallback implements Observable.OnSubscribe {
    
    private final ConversationCacheImpl cache;
    private final List objects;
    
    private ConversationsSaveCallback(final ConversationCacheImpl cache, final List objects) {
        this.cache = cache;
        this.objects = objects;
    }
    
    public static Observable.OnSubscribe create(final ConversationCacheImpl cache, final List objects) {
        return new ConversationsSaveCallback(cache, objects);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.storeConversations((List<ConversationObject>)this.objects, (Subscriber)o);
    }
}
