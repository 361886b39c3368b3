package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the user id so the Deferred built in loadModules can run deliverModules with its
 * emitter.
 */
final class LoadModulesAction implements Deferred.Action {
    private final AcademyRepository repository;
    private final String userId;

    private LoadModulesAction(AcademyRepository academyRepository, String userId) {
        this.repository = academyRepository;
        this.userId = userId;
    }

    public static Deferred.Action create(AcademyRepository academyRepository, String userId) {
        return new LoadModulesAction(academyRepository, userId);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.repository.deliverModules(this.userId, (Emitter) obj);
    }
}
