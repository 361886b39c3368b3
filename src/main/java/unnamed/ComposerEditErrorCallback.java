/*
 * RxJava 1 Action1 that casts the emitted value to Throwable and passes it to the presenter's
 * onCreateError. That method sets sending to false and logs the error.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerEditErrorCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerEditErrorCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerEditErrorCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onCreateError((Throwable) value);
    }
}
