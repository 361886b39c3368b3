package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Lambda class forwarding an error to a subscriber
 */
final class ErrorForwarderE implements Action1 {

    private final Subscriber subscriber;

    private ErrorForwarderE(Subscriber subscriber) {

        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to notify
     * @return New Action1 Instance to pass
     */
    public static Action1 create(Subscriber subscriber) {

        return new ErrorForwarderE(subscriber);
    }

    /**
     * Passes the error to the subscriber
     *
     * @param argument The error
     */
    @Override
    public void call(Object argument) {

        // Only Throwables may reach this callback; the same instance goes to the subscriber,
        // neither wrapped nor logged.
        subscriber.onError((Throwable) argument);
    }
}
