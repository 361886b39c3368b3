/*
 * Captures a cache and a list of objects, and on each subscription passes the list and the
 * subscriber to InMemoryTimelineCache.emitAddObjects, which appends the new object ids and then
 * emits true.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Lambda class for InMemoryTimelineCache.addObjects()
 */
final class AddObjectsObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;
    private final List objects;

    private AddObjectsObserver(InMemoryTimelineCache owner, List objects) {

        this.owner = owner;
        this.objects = objects;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner, List objects) {

        return new AddObjectsObserver(owner, objects);
    }

    @Override
    public void call(Object p0) {

        owner.emitAddObjects(objects, (Subscriber) p0);
    }
}
