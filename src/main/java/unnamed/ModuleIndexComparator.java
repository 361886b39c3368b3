/*
 * A shared, stateless Comparator that orders AcademyModule objects by ascending index through
 * AcademyRepository.compareModules; saveAndDeliverModules sorts with it before numbering names.
 */
package unnamed;

import java.util.Comparator;

import xyz.dranotra.model.academy.entity.AcademyModule;

final class ModuleIndexComparator implements Comparator {
    private static final Comparator INSTANCE = new ModuleIndexComparator();

    private ModuleIndexComparator() {
    }

    public static Comparator create() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return AcademyRepository.compareModules((AcademyModule) left, (AcademyModule) right);
    }
}
