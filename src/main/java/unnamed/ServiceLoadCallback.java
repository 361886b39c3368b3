package unnamed;

/**
 * Deferred action that hands its emitter to service.load.
 */
final class ServiceLoadCallback implements Deferred.Action {
    private final RemoteApi service;

    private ServiceLoadCallback(final RemoteApi service) {
        this.service = service;
    }

    public static Deferred.Action create(final RemoteApi service) {
        return new ServiceLoadCallback(service);
    }

    @Override
    public void run(final Object emitter) {
        // The raw cast means a mismatched emitter type is not caught at this point.
        service.load((Emitter)emitter);
    }
}
