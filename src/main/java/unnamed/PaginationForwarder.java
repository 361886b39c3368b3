package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import xyz.dranotra.model.timeline.entity.PaginationResponse;

/**
 * Lambda class forwarding a pagination response to TimelineRepository.storePage()
 */
final class PaginationForwarder implements Action1 {

    /**
     * Both repository and subscriber are captured, so the page is stored by that repository
     * instance.
     */
    private final TimelineRepository owner;
    private final Subscriber subscriber;

    private PaginationForwarder(TimelineRepository owner, Subscriber subscriber) {

        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a repository and subscriber
     *
     * @param owner The repository to hand the page to
     * @param subscriber The subscriber to finish
     * @return New Action1 Instance to pass
     */
    public static Action1 create(TimelineRepository owner, Subscriber subscriber) {

        return new PaginationForwarder(owner, subscriber);
    }

    /**
     * Set the pagination response
     *
     * @param p0 The paginationResponse to use
     */
    @Override
    public void call(Object p0) {

        // A value that is not a PaginationResponse fails the cast here, before storePage ever
        // runs.
        owner.storePage(subscriber, (PaginationResponse) p0);
    }
}
