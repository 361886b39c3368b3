/*
 * On each subscription empties the cache's whole id list through
 * InMemoryTimelineCache.emitClearObjectIds, which then emits true and completes; nothing happens
 * before a subscriber arrives.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Lambda class for InMemoryTimelineCache.removeObjectIds()
 */
final class ClearObjectIdsObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;

    private ClearObjectIdsObserver(InMemoryTimelineCache owner) {

        this.owner = owner;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner) {

        return new ClearObjectIdsObserver(owner);
    }

    @Override
    public void call(Object p0) {

        owner.emitClearObjectIds((Subscriber) p0);
    }
}
