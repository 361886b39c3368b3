package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Runs deliverModulesFor with the captured user id, so the result keeps only modules with
 * unfinished screens.
 */
final class ModuleScreensAction implements Deferred.Action {
    private final AcademyRepository repository;
    private final String userId;

    private ModuleScreensAction(AcademyRepository academyRepository, String userId) {
        this.repository = academyRepository;
        this.userId = userId;
    }

    public static Deferred.Action create(AcademyRepository academyRepository, String userId) {
        return new ModuleScreensAction(academyRepository, userId);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.repository.deliverModulesFor(this.userId, (Emitter) obj);
    }
}
