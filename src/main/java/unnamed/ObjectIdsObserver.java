package unnamed;

/**
 * Lambda class for InMemoryTimelineCache.observeObjectIds()
 */
final class ObjectIdsObserver implements cdl.a {

    /**
     * Holds the cache so emitObjectIds runs on it with the subscriber given later.
     */
    private final InMemoryTimelineCache owner;

    private ObjectIdsObserver(InMemoryTimelineCache owner) {

        this.owner = owner;
    }

    public static cdl.a create(InMemoryTimelineCache owner) {

        return new ObjectIdsObserver(owner);
    }

    @Override
    public void a(Object p0) {

        owner.emitObjectIds((cdr) p0);
    }
}
