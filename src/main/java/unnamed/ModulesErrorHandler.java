package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sends a failure from reading the local modules to the waiting emitter.
 */
final class ModulesErrorHandler implements Consumer {
    private final Emitter emitter;

    private ModulesErrorHandler(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer create(Emitter emitter) {
        return new ModulesErrorHandler(emitter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
