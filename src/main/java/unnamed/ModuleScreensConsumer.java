package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;

/**
 * Bound to one module; each screens list it receives replaces that module's screens, sorted by
 * index.
 */
final class ModuleScreensConsumer implements Consumer {
    private final AcademyModule module;

    private ModuleScreensConsumer(AcademyModule academyModule) {
        this.module = academyModule;
    }

    public static Consumer create(AcademyModule academyModule) {
        return new ModuleScreensConsumer(academyModule);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        AcademyRepository.setModuleScreens(this.module, (List) obj);
    }
}
