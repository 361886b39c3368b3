package unnamed;

import rx.functions.Func1;


import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Used in fetchModules' flatMap: each remote ArrayResponse is stored locally and replaced by the
 * Observable from storeModules.
 */
final class ModulesMapper implements Func1 {
    private final AcademyRepository repository;

    private ModulesMapper(AcademyRepository academyRepository) {
        this.repository = academyRepository;
    }

    public static Func1 create(AcademyRepository academyRepository) {
        return new ModulesMapper(academyRepository);
    }

    @Override
    public Object call(Object obj) {
        return this.repository.storeModules((ArrayResponse) obj);
    }
}
