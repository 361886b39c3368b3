package unnamed;

/**
 * Lambda class forwarding an error to a subscriber
 */
final class ErrorForwarderA implements ceh {

    private final cdr subscriber;

    private ErrorForwarderA(cdr subscriber) {

        this.subscriber = subscriber;
    }

    /**
     * Creates the forwarder for a subscriber
     *
     * @param subscriber The subscriber to notify
     * @return New ceh Instance to pass
     */
    public static ceh create(cdr subscriber) {

        return new ErrorForwarderA(subscriber);
    }

    /**
     * Passes the error to the subscriber
     *
     * @param p0 The error
     */
    @Override
    public void a(Object p0) {

        // Only Throwables may reach this callback; the same instance goes to the subscriber,
        // neither wrapped nor logged.
        subscriber.a((Throwable) p0);
    }
}
