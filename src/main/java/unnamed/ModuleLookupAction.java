/*
 * An OnSubscribe that keeps a store and a module id and, on each subscription, runs
 * deliverModuleById with the subscriber as emitter.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;


final class ModuleLookupAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;
    private final String moduleId;

    private ModuleLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        this.store = inMemoryAcademyStore;
        this.moduleId = moduleId;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        return new ModuleLookupAction(inMemoryAcademyStore, moduleId);
    }

    @Override
    public void call(Object obj) {
        // The lookup runs again for every subscriber, so it sees the store as it is at subscribe
        // time.
        this.store.deliverModuleById(this.moduleId, (Subscriber) obj);
    }
}
