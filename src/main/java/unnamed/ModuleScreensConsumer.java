/*
 * An Action1 that takes a module's screen list and, through AcademyRepository.setModuleScreens,
 * assigns it to the captured module and sorts it by screen index.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;

final class ModuleScreensConsumer implements Action1 {
    private final AcademyModule module;

    private ModuleScreensConsumer(AcademyModule academyModule) {
        this.module = academyModule;
    }

    public static Action1 create(AcademyModule academyModule) {
        return new ModuleScreensConsumer(academyModule);
    }

    @Override
    public void call(Object obj) {
        // The list is sorted in place, so the list the store emitted is reordered as well.
        AcademyRepository.setModuleScreens(this.module, (List) obj);
    }
}
