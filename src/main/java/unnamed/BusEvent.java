package unnamed;

/**
 * A general bus message of a given type, with an optional value.
 */
public class BusEvent {
    public final BusEventType type;
    public final String value;

    public BusEvent(BusEventType type, String value) {
        this.type = type;
        this.value = value;
    }
}
