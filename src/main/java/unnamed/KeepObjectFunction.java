/*
 * Map function that swaps the cache's Boolean save result for the captured object;
 * ConversationRepository.saveObject uses it when the conversation is already cached.
 */
package unnamed;

import rx.functions.Func1;

final class KeepObjectFunction implements Func1 {
    
    private final xyz.dranotra.model.common.entity.Object object;
    
    private KeepObjectFunction(final xyz.dranotra.model.common.entity.Object object) {
        this.object = object;
    }
    
    public static Func1 create(final xyz.dranotra.model.common.entity.Object object) {
        return new KeepObjectFunction(object);
    }
    
    @Override
    public Object call(final Object o) {
        return ConversationRepository.keepObject(this.object, (Boolean)o);
    }
}
