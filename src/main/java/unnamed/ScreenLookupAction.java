/*
 * The OnSubscribe behind getScreen. It captures the store and a screen id and, on subscription,
 * runs deliverScreenById, which emits the matching screen or null.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;


final class ScreenLookupAction implements Observable.OnSubscribe {
    private final InMemoryAcademyStore store;
    private final String screenId;

    private ScreenLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String screenId) {
        this.store = inMemoryAcademyStore;
        this.screenId = screenId;
    }

    public static Observable.OnSubscribe create(InMemoryAcademyStore inMemoryAcademyStore, String screenId) {
        return new ScreenLookupAction(inMemoryAcademyStore, screenId);
    }

    @Override
    public void call(Object obj) {
        // Each subscriber triggers a fresh scan of the screen map.
        this.store.deliverScreenById(this.screenId, (Subscriber) obj);
    }
}
