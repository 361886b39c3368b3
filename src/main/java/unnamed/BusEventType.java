package unnamed;

/**
 * Kinds of BusEvent.
 */
public enum BusEventType {
    NotificationRefresh
}
