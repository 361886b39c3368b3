package unnamed;

/**
 * Deferred action that routes its emitter to RemoteApi.save, which reports a Boolean result.
 */
final class ServiceSaveCallback implements Deferred.Action {
    private final RemoteApi service;

    private ServiceSaveCallback(final RemoteApi service) {
        this.service = service;
    }

    public static Deferred.Action create(final RemoteApi service) {
        return new ServiceSaveCallback(service);
    }

    @Override
    public void run(final Object emitter) {
        RemoteApi.save(service, (Emitter<Boolean>)emitter);
    }
}
