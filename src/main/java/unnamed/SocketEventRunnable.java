package unnamed;

/**
 * Runnable that, when the handler runs it, passes the stored Pusher event name and data to
 * SocketListener.postSocketEvent, so bus posting happens on the handler's thread rather than the
 * socket's.
 */
final class SocketEventRunnable implements Runnable {

    private final SocketListener listener;
    private final String topic;
    private final String event;

    private SocketEventRunnable(final SocketListener listener, final String topic, final String event) {
        this.listener = listener;
        this.topic = topic;
        this.event = event;
    }

    public static Runnable create(final SocketListener listener, final String topic, final String event) {
        return new SocketEventRunnable(listener, topic, event);
    }

    @Override
    public void run() {
        this.listener.postSocketEvent(this.topic, this.event);
    }

}
