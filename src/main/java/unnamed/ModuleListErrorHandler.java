package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a failure from loadModules to the emitter of the filtered module list.
 */
final class ModuleListErrorHandler implements Consumer {
    private final Emitter emitter;

    private ModuleListErrorHandler(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer create(Emitter emitter) {
        return new ModuleListErrorHandler(emitter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
