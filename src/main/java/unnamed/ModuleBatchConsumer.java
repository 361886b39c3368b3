/*
 * An Action1 holding a repository, a user id and an emitter. On each module list it runs
 * AcademyRepository.saveAndDeliverModules, which attaches screens, sorts, numbers the names and
 * completes that same emitter.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

final class ModuleBatchConsumer implements Action1 {
    private final AcademyRepository repository;
    private final String userId;
    private final Subscriber emitter;

    private ModuleBatchConsumer(AcademyRepository academyRepository, String userId, Subscriber emitter) {
        this.repository = academyRepository;
        this.userId = userId;
        this.emitter = emitter;
    }

    public static Action1 create(AcademyRepository academyRepository, String userId, Subscriber emitter) {
        return new ModuleBatchConsumer(academyRepository, userId, emitter);
    }

    @Override
    public void call(Object obj) {
        // The emitter is the subscriber of the loadModules Observable, so results go straight to
        // that subscriber.
        this.repository.saveAndDeliverModules(this.userId, this.emitter, (List) obj);
    }
}
