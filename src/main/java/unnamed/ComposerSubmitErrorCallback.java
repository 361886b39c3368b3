package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error handler for createMessage; onSubmitError clears the sending state and logs the Throwable.
 */
final class ComposerSubmitErrorCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerSubmitErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerSubmitErrorCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onSubmitError((Throwable) value);
    }
}
