package unnamed;

/**
 * Posted on the bus when a push notification arrives or is opened: the id of the object it is
 * about, its type (e.g. "conversation") and the message text.
 */
public class NotificationEvent {
    public final int id;
    public final String type;
    public final String message;

    public NotificationEvent(int id, String type, String message) {
        this.id = id;
        this.type = type;
        this.message = message;
    }
}
