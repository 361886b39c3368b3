package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

/**
 * Lambda class forwarding a list result to TimelineRepository.finishList()
 */
final class ListForwarderC implements Action1 {

    /**
     * Only the subscriber is captured because finishList is static.
     */
    private final Subscriber subscriber;

    private ListForwarderC(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to finish
     * @return New Action1 Instance to pass
     */
    public static Action1 create(Subscriber subscriber) {
        return new ListForwarderC(subscriber);
    }

    /**
     * Finishes the subscriber with the list result
     *
     * @param p0 The list result
     */
    @Override
    public void call(Object p0) {
        // The cast assumes a List result; any other type throws ClassCastException before
        // finishList runs.
        TimelineRepository.finishList(subscriber, (List) p0);
    }
}
