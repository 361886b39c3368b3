package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action that stores the captured objects under the captured conversation id. Unknown
 * conversations store nothing but still report true.
 */
final class ObjectsSaveCallback implements Observable.OnSubscribe {
    
    private final ConversationCacheImpl cache;
    private final String key;
    private final List objects;
    
    private ObjectsSaveCallback(final ConversationCacheImpl cache, final String key, final List objects) {
        this.cache = cache;
        this.key = key;
        this.objects = objects;
    }
    
    public static Observable.OnSubscribe create(final ConversationCacheImpl cache, final String key, final List objects) {
        return new ObjectsSaveCallback(cache, key, objects);
    }
    
    @Override
    public void call(final Object o) {
        this.cache.storeObjects(this.key, this.objects, (Subscriber)o);
    }
}
