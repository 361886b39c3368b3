/*
 * Map function that ignores the reloaded conversation list and emits the captured object instead;
 * ConversationRepository.saveObject uses it when the object's conversation was not in the cache.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class KeepObjectListFunction implements Func1 {
    
    private final xyz.dranotra.model.common.entity.Object object;
    
    private KeepObjectListFunction(final xyz.dranotra.model.common.entity.Object object) {
        this.object = object;
    }
    
    public static Func1 create(final xyz.dranotra.model.common.entity.Object object) {
        return new KeepObjectListFunction(object);
    }
    
    @Override
    public Object call(final Object o) {
        return ConversationRepository.keepObjectWithList(this.object, (List)o);
    }
}
