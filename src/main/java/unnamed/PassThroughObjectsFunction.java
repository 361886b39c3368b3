/*
 * Map function that discards the cache's Boolean and returns the object list captured when
 * ConversationRepository.saveObjects built the chain, so fetched objects pass through unchanged.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class PassThroughObjectsFunction implements Func1 {
    
    private final List objects;
    
    private PassThroughObjectsFunction(final List objects) {
        this.objects = objects;
    }
    
    public static Func1 create(final List objects) {
        return new PassThroughObjectsFunction(objects);
    }
    
    @Override
    public Object call(final Object o) {
        return ConversationRepository.passThroughObjects(this.objects, (Boolean)o);
    }
}
