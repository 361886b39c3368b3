/*
 * Stateless comparator shared as one instance; it casts both arguments to the model entity type
 * and orders them newest first through TimelinePresenter.compareByDate.
 */
package unnamed;

import java.util.Comparator;

final class DateComparator implements Comparator {
    private static final DateComparator INSTANCE = new DateComparator();

    private DateComparator() {
    }

    public static Comparator create() {
        return INSTANCE;
    }

    @Override
    public int compare(Object p1, Object p2) {
        return TimelinePresenter.compareByDate((xyz.dranotra.model.common.entity.Object) p1,
                (xyz.dranotra.model.common.entity.Object) p2);
    }
}
