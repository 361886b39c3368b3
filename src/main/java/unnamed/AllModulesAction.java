package unnamed;

import rx.Observable;
import rx.Subscriber;


/**
 * Connects the Observable from getModules to deliverModules by passing along the emitter it
 * receives.
 */
final class AllModulesAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;

    private AllModulesAction(InMemoryAcademyStore inMemoryAcademyStore) {
        this.store = inMemoryAcademyStore;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore) {
        return new AllModulesAction(inMemoryAcademyStore);
    }

    @Override
    public void call(Object obj) {
        this.store.deliverModules((Subscriber) obj);
    }
}
