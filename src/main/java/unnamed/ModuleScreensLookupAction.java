package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the module id for getModuleScreens; the emitted list holds every stored screen whose
 * module id equals it, possibly none.
 */
final class ModuleScreensLookupAction implements Deferred.Action {
    private final InMemoryAcademyStore store;
    private final String moduleId;

    private ModuleScreensLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        this.store = inMemoryAcademyStore;
        this.moduleId = moduleId;
    }

    public static Deferred.Action create(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        return new ModuleScreensLookupAction(inMemoryAcademyStore, moduleId);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.store.deliverScreensForModule(this.moduleId, (Emitter) obj);
    }
}
