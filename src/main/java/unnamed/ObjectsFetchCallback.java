package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable action that emits the objects stored for the captured id. This is null when none were
 * stored.
 */
final class ObjectsFetchCallback implements Observable.OnSubscribe {
    
    private final ConversationCacheImpl cache;
    private final String key;
    
    private ObjectsFetchCallback(final ConversationCacheImpl cache, final String key) {
        this.cache = cache;
        this.key = key;
    }
    
    public static Observable.OnSubscribe create(final ConversationCacheImpl cache, final String key) {
        return new ObjectsFetchCallback(cache, key);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.sendObjects(this.key, (Subscriber)o);
    }
}
