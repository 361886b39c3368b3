package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the screen id for getScreen; deliverScreenById emits null rather than failing when the id
 * is unknown.
 */
final class ScreenLookupAction implements Deferred.Action {
    private final InMemoryAcademyStore store;
    private final String screenId;

    private ScreenLookupAction(InMemoryAcademyStore inMemoryAcademyStore, String screenId) {
        this.store = inMemoryAcademyStore;
        this.screenId = screenId;
    }

    public static Deferred.Action create(InMemoryAcademyStore inMemoryAcademyStore, String screenId) {
        return new ScreenLookupAction(inMemoryAcademyStore, screenId);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.store.deliverScreenById(this.screenId, (Emitter) obj);
    }
}
