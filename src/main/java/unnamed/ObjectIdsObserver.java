/*
 * On each subscription asks InMemoryTimelineCache.emitObjectIds for a snapshot of the cached ids,
 * so later subscribers see any ids added or removed in between.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Lambda class for InMemoryTimelineCache.observeObjectIds()
 */
final class ObjectIdsObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;

    private ObjectIdsObserver(InMemoryTimelineCache owner) {

        this.owner = owner;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner) {

        return new ObjectIdsObserver(owner);
    }

    @Override
    public void call(Object p0) {

        owner.emitObjectIds((Subscriber) p0);
    }
}
