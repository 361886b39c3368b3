/*
 * Shared, stateless comparator that casts both items to the chat entity Object and orders them by
 * date through ConversationRepository.compareByDate, earliest first. selectLatest uses it so the
 * newest object ends up last.
 */
package unnamed;

import java.util.Comparator;

final class OldestFirstComparator implements Comparator {
    
    private static final OldestFirstComparator instance;
    
    private OldestFirstComparator() {
    }
    
    public static Comparator getInstance() {
        return OldestFirstComparator.instance;
    }
    
    @Override
    public int compare(final Object o, final Object o2) {
        return ConversationRepository.compareByDate((xyz.dranotra.model.common.entity.Object) o,
                (xyz.dranotra.model.common.entity.Object) o2);
    }
    
    static {
        instance = new OldestFirstComparator();
    }
}
