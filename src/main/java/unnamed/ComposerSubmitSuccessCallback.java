/*
 * Action1 that passes each emitted entity to onSubmitSuccess. submit subscribes it to the edit
 * request, where it clears the cached text and sets sending to true.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerSubmitSuccessCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerSubmitSuccessCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerSubmitSuccessCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onSubmitSuccess((xyz.dranotra.model.common.entity.Object) value);
    }
}
