package unnamed;

/**
 * Asks for one part of the main screen to refresh, with an optional value.
 */
public class RefreshEvent {
    public final RefreshType type;
    public final String value;

    public RefreshEvent(RefreshType type, String value) {
        this.type = type;
        this.value = value;
    }
}
