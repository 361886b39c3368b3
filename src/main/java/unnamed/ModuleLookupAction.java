package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the module id for getModule and passes the emitter to deliverModuleById, which emits an
 * error for an unknown id.
 */
final class ModuleLookupAction implements Deferred.Action {
    private final InMemoryAcademyStore store;
    private final String moduleId;

    private ModuleLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        this.store = inMemoryAcademyStore;
        this.moduleId = moduleId;
    }

    public static Deferred.Action create(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        return new ModuleLookupAction(inMemoryAcademyStore, moduleId);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.store.deliverModuleById(this.moduleId, (Emitter) obj);
    }
}
