/*
 * flatMap step for ConversationRepository.createObject: it takes the object the API returned and
 * passes it, with the captured key, to saveObject, whose Observable replaces the API result
 * downstream.
 */
package unnamed;

import rx.functions.Func1;

final class SaveObjectFunction implements Func1 {
    
    private final ConversationRepository repository;
    private final String key;
    
    private SaveObjectFunction(final ConversationRepository repository, final String key) {
        this.repository = repository;
        this.key = key;
    }
    
    public static Func1 create(final ConversationRepository repository, final String key) {
        return new SaveObjectFunction(repository, key);
    }
    
    @Override
    public Object call(final Object o) {
        return this.repository.saveObject(this.key, (xyz.dranotra.model.common.entity.Object) o);
    }
}
