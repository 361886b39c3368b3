/*
 * Success action for ConversationRepository.getObject. It holds the caller's one-element result
 * array and, for each emitted list, calls selectLatest to sort it and write the newest object into
 * slot zero.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class SelectLatestConsumer implements Action1 {
    
    private final xyz.dranotra.model.common.entity.Object[] result;
    
    private SelectLatestConsumer(final xyz.dranotra.model.common.entity.Object[] result) {
        this.result = result;
    }
    
    public static Action1 create(final xyz.dranotra.model.common.entity.Object[] object) {
        return new SelectLatestConsumer(object);
    }
    
    @Override
    public void call(final Object o) {
        ConversationRepository.selectLatest(this.result, (List)o);
    }
}
