package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

/**
 * Lambda class forwarding a list result to TimelineRepository.completeTrue()
 */
final class ListForwarderB implements Action1 {

    /**
     * Unlike ListForwarder, this one needs a repository instance because completeTrue is an
     * instance method.
     */
    private final TimelineRepository owner;
    private final Subscriber subscriber;

    private ListForwarderB(TimelineRepository owner, Subscriber subscriber) {

        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a repository and subscriber
     *
     * @param owner The repository to hand the list to
     * @param subscriber The subscriber to finish
     * @return New Action1 Instance to pass
     */
    public static Action1 create(TimelineRepository owner, Subscriber subscriber) {

        return new ListForwarderB(owner, subscriber);
    }

    /**
     * Hands the list over to the repository
     *
     * @param p0 The list result
     */
    @Override
    public void call(Object p0) {

        // The cast assumes a List result; any other type throws ClassCastException before
        // completeTrue runs.
        owner.completeTrue(subscriber, (List) p0);
    }
}
