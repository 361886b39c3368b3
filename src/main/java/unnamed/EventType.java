/*
 * Event constants paired with their wire strings; toString returns that string, so concatenation
 * yields it while name() still returns the constant name.
 */
package unnamed;

public enum EventType {

    /** Notification Events */
    NOTIFICATION_CREATED("activity:created"),

    /** Message Events */
    PRIVATE_MESSAGE_CREATED("private_message:created"),
    FEED_MESSAGE_CREATED("feed_message:created");
    

    private final String eventName;

    EventType(String evName) {
        eventName = evName;
    }

    @Override
    public String toString() {
        return eventName;
    }

}
