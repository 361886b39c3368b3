package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error handler for the getFeedMessage request made when editing; the Throwable goes to
 * onCreateError.
 */
final class ComposerEditErrorCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerEditErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerEditErrorCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onCreateError((Throwable) value);
    }
}
