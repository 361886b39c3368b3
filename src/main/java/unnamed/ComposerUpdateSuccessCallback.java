package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Success handler for createMessage in submit; the value is cast and passed to onUpdateSuccess.
 */
final class ComposerUpdateSuccessCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerUpdateSuccessCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerUpdateSuccessCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onUpdateSuccess((xyz.dranotra.model.common.entity.Object) value);
    }
}
