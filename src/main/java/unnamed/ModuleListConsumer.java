package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Receives the full module list and emits only modules whose screens are not all finished.
 */
final class ModuleListConsumer implements Consumer {
    private final Emitter emitter;

    private ModuleListConsumer(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer create(Emitter emitter) {
        return new ModuleListConsumer(emitter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        AcademyRepository.deliverVisibleModules(this.emitter, (List) obj);
    }
}
