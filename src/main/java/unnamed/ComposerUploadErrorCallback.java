/*
 * Action1 error handler for uploads. It ignores the Throwable's content and asks the presenter to
 * refresh through refreshOnError.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerUploadErrorCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerUploadErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerUploadErrorCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.refreshOnError((Throwable) value);
    }
}
