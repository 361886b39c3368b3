package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Success handler for the getFeedMessage request made when editing; the result goes to
 * onSubmitSuccess.
 */
final class ComposerSubmitSuccessCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerSubmitSuccessCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerSubmitSuccessCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onSubmitSuccess((xyz.dranotra.model.common.entity.Object) value);
    }
}
