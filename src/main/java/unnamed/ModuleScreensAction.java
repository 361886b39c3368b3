/*
 * The OnSubscribe behind fetchModulesByCourse. It captures the repository and user id and, when
 * subscribed, calls deliverModulesFor with the subscriber as emitter.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;


final class ModuleScreensAction implements Observable.OnSubscribe {
    private final AcademyRepository repository;
    private final String userId;

    private ModuleScreensAction(AcademyRepository academyRepository, String userId) {
        this.repository = academyRepository;
        this.userId = userId;
    }

    public static Observable.OnSubscribe create(AcademyRepository academyRepository, String userId) {
        return new ModuleScreensAction(academyRepository, userId);
    }

    @Override
    public void call(Object obj) {
        // Nothing loads until a subscriber arrives, because loadModules is built only inside this
        // call.
        this.repository.deliverModulesFor(this.userId, (Subscriber) obj);
    }
}
