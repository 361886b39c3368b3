/*
 * Bridges ConversationCacheImpl.getConversations to RxJava. It is the OnSubscribe given to
 * Observable.create, and on each subscription it passes the subscriber as the emitter to
 * sendConversations.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that emits the cache's live conversation list, then completes.
 */
final class ConversationsFetchCallback implements Observable.OnSubscribe {
    
    private final ConversationCacheImpl cache;
    
    private ConversationsFetchCallback(final ConversationCacheImpl cache) {
        this.cache = cache;
    }
    
    public static Observable.OnSubscribe create(final ConversationCacheImpl cache) {
        return new ConversationsFetchCallback(cache);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.sendConversations((Subscriber)o);
    }
}
