package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Holds the list given to saveModules; the same list object is stored and then emitted back.
 */
final class SaveModulesAction implements Deferred.Action {
    private final InMemoryAcademyStore store;
    private final List modules;

    private SaveModulesAction(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        this.store = inMemoryAcademyStore;
        this.modules = list;
    }

    public static Deferred.Action create(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        return new SaveModulesAction(inMemoryAcademyStore, list);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.store.storeModules(this.modules, (Emitter) obj);
    }
}
