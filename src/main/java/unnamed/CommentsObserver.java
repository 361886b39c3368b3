package unnamed;

/**
 * Lambda class for InMemoryTimelineCache.observeComments()
 */
final class CommentsObserver implements cdl.a {

    /**
     * The key is the parent ID whose comments are emitted.
     */
    private final InMemoryTimelineCache owner;
    private final String key;

    private CommentsObserver(InMemoryTimelineCache owner, String key) {

        this.owner = owner;
        this.key = key;
    }

    public static cdl.a create(InMemoryTimelineCache owner, String key) {

        return new CommentsObserver(owner, key);
    }

    @Override
    public void a(Object p0) {

        owner.emitComments(key, (cdr) p0);
    }
}
