/*
 * Action1 that casts each emitted value to the model entity Object and passes it to
 * onMessageLoaded, which copies the FeedMessage text into the editor.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerMessageLoadedCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerMessageLoadedCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerMessageLoadedCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onMessageLoaded((xyz.dranotra.model.common.entity.Object) value);
    }
}
