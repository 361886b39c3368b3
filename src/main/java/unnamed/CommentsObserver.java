/*
 * Binds a cache and an object id so that each subscription reads the comments cached under that id
 * at that moment; the read happens at subscribe time, not when the Observable is created.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Lambda class for InMemoryTimelineCache.observeComments()
 */
final class CommentsObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;
    private final String key;

    private CommentsObserver(InMemoryTimelineCache owner, String key) {

        this.owner = owner;
        this.key = key;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner, String key) {

        return new CommentsObserver(owner, key);
    }

    @Override
    public void call(Object p0) {

        owner.emitComments(key, (Subscriber) p0);
    }
}
