/*
 * Defers adding comments to the cache until subscription: each time the Observable built from it
 * is subscribed, call hands the stored list and the subscriber to
 * InMemoryTimelineCache.emitAddComments, which merges them and signals completion.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Lambda class for InMemoryTimelineCache.addComments()
 */
final class AddCommentsObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;
    private final List comments;

    private AddCommentsObserver(InMemoryTimelineCache owner, List comments) {

        this.owner = owner;
        this.comments = comments;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner, List comments) {

        return new AddCommentsObserver(owner, comments);
    }

    @Override
    public void call(Object p0) {

        owner.emitAddComments(comments, (Subscriber) p0);
    }
}
