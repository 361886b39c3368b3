package unnamed;

import rx.Observable;
import rx.Subscriber;


/**
 * Captures the user id so the Observable built in loadModules can run deliverModules with its
 * emitter.
 */
final class LoadModulesAction implements Observable.OnSubscribe {
    private final AcademyRepository repository;
    private final String userId;

    private LoadModulesAction(AcademyRepository academyRepository, String userId) {
        this.repository = academyRepository;
        this.userId = userId;
    }

    public static Observable.OnSubscribe create(AcademyRepository academyRepository, String userId) {
        return new LoadModulesAction(academyRepository, userId);
    }

    @Override
    public void call(Object obj) {
        this.repository.deliverModules(this.userId, (Subscriber) obj);
    }
}
