package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Success handler for getMessage; the value must be an entity Object, whose data onMessageLoaded
 * reads.
 */
final class ComposerMessageLoadedCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerMessageLoadedCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerMessageLoadedCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onMessageLoaded((xyz.dranotra.model.common.entity.Object) value);
    }
}
