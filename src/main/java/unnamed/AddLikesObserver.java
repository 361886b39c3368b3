/*
 * Runs InMemoryTimelineCache.emitAddLikes with the captured likes list whenever the Observable
 * created from it is subscribed, so nothing is merged into the cache until a subscriber arrives,
 * and the merge runs again for every further subscription.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Lambda class for InMemoryTimelineCache.addLikes()
 */
final class AddLikesObserver implements Observable.OnSubscribe {

    private final InMemoryTimelineCache owner;
    private final List likes;

    private AddLikesObserver(InMemoryTimelineCache owner, List likes) {

        this.owner = owner;
        this.likes = likes;
    }

    public static Observable.OnSubscribe create(InMemoryTimelineCache owner, List likes) {

        return new AddLikesObserver(owner, likes);
    }

    @Override
    public void call(Object p0) {

        owner.emitAddLikes(likes, (Subscriber) p0);
    }
}
