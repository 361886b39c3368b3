package unnamed;

/**
 * Posted when the user switched to another network.
 */
public class NetworkSelectedEvent {
    public final int id;
    public final String networkName;

    public NetworkSelectedEvent(int id, String networkName) {
        this.id = id;
        this.networkName = networkName;
    }
}
