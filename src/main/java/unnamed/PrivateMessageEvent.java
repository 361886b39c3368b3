package unnamed;

/**
 * Posted on the bus for every event on the user's private socket channel: the event name and its
 * JSON payload.
 */
public class PrivateMessageEvent {
    public final String type;
    public final String payload;

    public PrivateMessageEvent(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }
}
