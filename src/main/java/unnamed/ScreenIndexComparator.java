/*
 * A shared, stateless Comparator that orders AcademyScreen objects by ascending index through
 * AcademyRepository.compareScreens; setModuleScreens sorts each module's screens with it.
 */
package unnamed;

import java.util.Comparator;

import xyz.dranotra.model.academy.entity.AcademyScreen;

final class ScreenIndexComparator implements Comparator {
    private static final Comparator INSTANCE = new ScreenIndexComparator();

    private ScreenIndexComparator() {
    }

    public static Comparator create() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return AcademyRepository.compareScreens((AcademyScreen) left, (AcademyScreen) right);
    }
}
