package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Used in fetchModules' flatMap: each remote ArrayResponse is stored locally and replaced by the
 * Deferred from storeModules.
 */
final class ModulesMapper implements Function2 {
    private final AcademyRepository repository;

    private ModulesMapper(AcademyRepository academyRepository) {
        this.repository = academyRepository;
    }

    public static Function2 create(AcademyRepository academyRepository) {
        return new ModulesMapper(academyRepository);
    }

    @Override
    @LambdaForm$Hidden
    public Object apply(Object obj) {
        return this.repository.storeModules((ArrayResponse) obj);
    }
}
