package unnamed;

/**
 * Lambda class forwarding an error to a subscriber
 */
final class ErrorForwarderD implements ceh {

    private final cdr subscriber;

    private ErrorForwarderD(cdr subscriber) {

        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to notify
     * @return New ceh Instance to pass
     */
    public static ceh create(cdr subscriber) {

        return new ErrorForwarderD(subscriber);
    }

    /**
     * Passes the error to the subscriber
     *
     * @param argument The error
     */
    @Override
    public void a(Object argument) {

        subscriber.a((Throwable) argument);
    }
}
