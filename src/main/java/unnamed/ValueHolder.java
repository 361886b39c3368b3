package unnamed;

/**
 * Exposes the Session's network id. getCount, getId and getNetworkId all return that same value
 * through getCount.
 */
public class ValueHolder {

    private final Session prefs;

    public ValueHolder(final Session session) {
        this.prefs = session;
    }

    public int getCount() {
        return this.prefs.getNetworkId();
    }

    public int getId() {
        return getCount();
    }

    public int getNetworkId() {
        return getCount();
    }
}
