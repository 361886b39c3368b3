package unnamed;

/**
 * Holds a Session passed in at construction and offers no methods.
 */
public class StorageHolder {

    private final Session prefs;

    public StorageHolder(final Session session) {
        this.prefs = session;
    }
}
