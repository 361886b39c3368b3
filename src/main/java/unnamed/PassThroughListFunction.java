/*
 * Map function that discards the cache's Boolean and returns the conversation list captured when
 * ConversationRepository.saveConversations built the chain, so fetched conversations pass through
 * unchanged.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class PassThroughListFunction implements Func1 {
    
    private final List objects;
    
    private PassThroughListFunction(final List objects) {
        this.objects = objects;
    }
    
    public static Func1 create(final List objects) {
        return new PassThroughListFunction(objects);
    }
    
    @Override
    public Object call(final Object o) {
        return ConversationRepository.passThroughList(this.objects, (Boolean)o);
    }
}
