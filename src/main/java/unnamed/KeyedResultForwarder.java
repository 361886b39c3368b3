package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Lambda class for {@link TimelineRepository#loadMessageDetails(String, Subscriber)}
 */
final class KeyedResultForwarder implements Observable.OnSubscribe {

    /**
     * The key is fixed when the action is created and reused for every subscriber.
     */
    private final TimelineRepository owner;
    private final String key;

    private KeyedResultForwarder(TimelineRepository owner, String key) {

        this.owner = owner;
        this.key = key;
    }

    /**
     * Creates the action for a repository and key
     *
     * @param owner The repository to load from
     * @param key The key to use
     * @return New Action Instance to pass
     */
    public static Observable.OnSubscribe create(TimelineRepository owner, String key) {

        return new KeyedResultForwarder(owner, key);
    }

    /**
     * Loads the details for the key into the subscriber
     *
     * @param p0 The subscriber
     */
    @Override
    public void call(Object p0) {

        // Each subscriber passed in starts its own loadMessageDetails call with the same captured
        // key.
        owner.loadMessageDetails(key, (Subscriber) p0);
    }
}
