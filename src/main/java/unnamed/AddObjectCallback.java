package unnamed;

/**
 * Success continuation for the removal in emitAddAllIfAbsent. It adds the object and signals the
 * outer emitter.
 */
final class AddObjectCallback implements Consumer2 {
    private final ObjectStore store;
    /**
     * Fully qualified because accept below takes java.lang.Object.
     */
    private final xyz.dranotra.model.common.entity.Object object;
    private final Emitter emitter;

    private AddObjectCallback(ObjectStore store, xyz.dranotra.model.common.entity.Object object, Emitter emitter) {
        this.store = store;
        this.object = object;
        this.emitter = emitter;
    }

    public static Consumer2 create(ObjectStore store, xyz.dranotra.model.common.entity.Object object, Emitter emitter) {
        return new AddObjectCallback(store, object, emitter);
    }

    @Override
    public void accept(Object result) {
        this.store.addObject(this.object, this.emitter, (Boolean)result);
    }
}
