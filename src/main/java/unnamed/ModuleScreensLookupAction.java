/*
 * An OnSubscribe that captures a store and a module id and, on each subscription, runs
 * deliverScreensForModule to emit every stored screen of that module.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;


final class ModuleScreensLookupAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;
    private final String moduleId;

    private ModuleScreensLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        this.store = inMemoryAcademyStore;
        this.moduleId = moduleId;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore, String moduleId) {
        return new ModuleScreensLookupAction(inMemoryAcademyStore, moduleId);
    }

    @Override
    public void call(Object obj) {
        // An unknown module id yields an empty list, not an error.
        this.store.deliverScreensForModule(this.moduleId, (Subscriber) obj);
    }
}
