package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Connects the Deferred from getModules to deliverModules by passing along the emitter it
 * receives.
 */
final class AllModulesAction implements Deferred.Action {
    private final InMemoryAcademyStore store;

    private AllModulesAction(InMemoryAcademyStore inMemoryAcademyStore) {
        this.store = inMemoryAcademyStore;
    }

    public static Deferred.Action create(InMemoryAcademyStore inMemoryAcademyStore) {
        return new AllModulesAction(inMemoryAcademyStore);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.store.deliverModules((Emitter) obj);
    }
}
