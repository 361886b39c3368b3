package unnamed;

/**
 * Ends the outer operation with onError when the inner Deferred fails.
 */
final class ErrorForwarder2 implements Consumer2 {
    private final Emitter emitter;

    private ErrorForwarder2(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer2 create(Emitter emitter) {
        return new ErrorForwarder2(emitter);
    }

    @Override
    public void accept(Object error) {
        this.emitter.onError((Throwable)error);
    }
}
