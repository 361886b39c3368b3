/*
 * An Action1 that takes the module list from loadModules and lets
 * AcademyRepository.deliverVisibleModules drop fully finished modules and complete the captured
 * emitter.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

final class ModuleListConsumer implements Action1 {
    private final Subscriber emitter;

    private ModuleListConsumer(Subscriber emitter) {
        this.emitter = emitter;
    }

    public static Action1 create(Subscriber emitter) {
        return new ModuleListConsumer(emitter);
    }

    @Override
    public void call(Object obj) {
        AcademyRepository.deliverVisibleModules(this.emitter, (List) obj);
    }
}
