package unnamed;

import java.util.List;

/**
 * Lambda class forwarding a list result to TimelineRepository.finishList()
 */
final class ListForwarderC implements ceh {

    /**
     * Only the subscriber is captured because finishList is static.
     */
    private final cdr subscriber;

    private ListForwarderC(cdr subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to finish
     * @return New ceh Instance to pass
     */
    public static ceh create(cdr subscriber) {
        return new ListForwarderC(subscriber);
    }

    /**
     * Finishes the subscriber with the list result
     *
     * @param p0 The list result
     */
    @Override
    public void a(Object p0) {
        // The cast assumes a List result; any other type throws ClassCastException before
        // finishList runs.
        TimelineRepository.finishList(subscriber, (List) p0);
    }
}
