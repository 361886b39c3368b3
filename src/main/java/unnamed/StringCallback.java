package unnamed;

/**
 * Deferred action that binds a key for RemoteApi.fetchByKey. A null key is passed on unchanged.
 */
final class StringCallback implements Deferred.Action {
    private final RemoteApi service;
    private final String key;

    private StringCallback(final RemoteApi service, final String key) {
        this.service = service;
        this.key = key;
    }

    public static Deferred.Action create(final RemoteApi service, final String key) {
        return new StringCallback(service, key);
    }

    @Override
    public void run(final Object emitter) {
        RemoteApi.fetchByKey(service, key, (Emitter)emitter);
    }
}
