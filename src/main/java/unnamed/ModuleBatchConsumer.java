package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Gets the stored modules for one user and hands them with the emitter to saveAndDeliverModules,
 * which completes the emitter after sorting and numbering.
 */
final class ModuleBatchConsumer implements Consumer {
    private final AcademyRepository repository;
    private final String userId;
    private final Emitter emitter;

    private ModuleBatchConsumer(AcademyRepository academyRepository, String userId, Emitter emitter) {
        this.repository = academyRepository;
        this.userId = userId;
        this.emitter = emitter;
    }

    public static Consumer create(AcademyRepository academyRepository, String userId, Emitter emitter) {
        return new ModuleBatchConsumer(academyRepository, userId, emitter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.repository.saveAndDeliverModules(this.userId, this.emitter, (List) obj);
    }
}
