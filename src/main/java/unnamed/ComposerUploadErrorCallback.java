package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Upload failure handler; it only refreshes the view, leaving the attachment in the list.
 */
final class ComposerUploadErrorCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerUploadErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerUploadErrorCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.refreshOnError((Throwable) value);
    }
}
