/*
 * flatMap step for ConversationRepository.getObjects: it passes the fetched object list and the
 * captured conversation id to saveObjects, so the list is cached before it is emitted downstream.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class SaveObjectsFunction implements Func1 {
    
    private final ConversationRepository repository;
    private final String key;
    
    private SaveObjectsFunction(final ConversationRepository repository, final String key) {
        this.repository = repository;
        this.key = key;
    }
    
    public static Func1 create(final ConversationRepository repository, final String key) {
        return new SaveObjectsFunction(repository, key);
    }
    
    @Override
    public Object call(final Object o) {
        return this.repository.saveObjects(this.key, (List)o);
    }
}
