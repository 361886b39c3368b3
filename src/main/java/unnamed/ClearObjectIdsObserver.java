package unnamed;

/**
 * Lambda class for InMemoryTimelineCache.removeObjectIds()
 */
final class ClearObjectIdsObserver implements cdl.a {

    /**
     * Holds the cache so the clear runs only when a subscriber is passed in.
     */
    private final InMemoryTimelineCache owner;

    private ClearObjectIdsObserver(InMemoryTimelineCache owner) {

        this.owner = owner;
    }

    public static cdl.a create(InMemoryTimelineCache owner) {

        return new ClearObjectIdsObserver(owner);
    }

    @Override
    public void a(Object p0) {

        owner.emitClearObjectIds((cdr) p0);
    }
}
