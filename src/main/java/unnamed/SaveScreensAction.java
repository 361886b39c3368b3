package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Holds the list given to saveScreens; the same list object is stored and then emitted back.
 */
final class SaveScreensAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;
    private final List screens;

    private SaveScreensAction(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        this.store = inMemoryAcademyStore;
        this.screens = list;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore, List list) {
        return new SaveScreensAction(inMemoryAcademyStore, list);
    }

    @Override
    public void call(Object obj) {
        this.store.storeScreens(this.screens, (Subscriber) obj);
    }
}
