package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

/**
 * Lambda class forwarding a list result to TimelineRepository.deliverObjects()
 */
final class ListForwarder implements Action1 {

    /**
     * The subscriber is captured when the forwarder is created and is the one finished by
     * deliverObjects.
     */
    private final Subscriber subscriber;

    private ListForwarder(Subscriber subscriber) {

        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to finish
     * @return New Action1 Instance to pass
     */
    public static Action1 create(Subscriber subscriber) {

        return new ListForwarder(subscriber);
    }

    /**
     * Hands the list over to the repository
     *
     * @param argument The list result
     */
    @Override
    public void call(Object argument) {

        // The unchecked cast assumes the upstream value is a List; any other type throws
        // ClassCastException here.
        TimelineRepository.deliverObjects(subscriber, (List) argument);
    }
}
