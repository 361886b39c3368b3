/*
 * The OnSubscribe returned by saveModules. It holds the store and the list to save and, when
 * subscribed, calls storeModules, which writes the modules and their screens and emits the same
 * list back.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

final class SaveModulesAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;
    private final List modules;

    private SaveModulesAction(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        this.store = inMemoryAcademyStore;
        this.modules = list;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        return new SaveModulesAction(inMemoryAcademyStore, list);
    }

    @Override
    public void call(Object obj) {
        this.store.storeModules(this.modules, (Subscriber) obj);
    }
}
