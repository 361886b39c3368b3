package unnamed;

/**
 * Posted when a message or post was shown to the user; SeenObjectReporter reports its id.
 */
public class MessageViewedEvent {
    public final String objectId;

    public MessageViewedEvent(String objectId) {
        this.objectId = objectId;
    }
}
