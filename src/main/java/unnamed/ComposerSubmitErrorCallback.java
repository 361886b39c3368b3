/*
 * Action1 error handler that passes the Throwable to onSubmitError, which sets the view's sending
 * flag to false and logs a warning.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerSubmitErrorCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerSubmitErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerSubmitErrorCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onSubmitError((Throwable) value);
    }
}
