/*
 * Action1 that passes each emitted entity to onUpdateSuccess. submit subscribes it to the
 * new-message request, where it clears the cached text and sets sending to true.
 */
package unnamed;

import rx.functions.Action1;


final class ComposerUpdateSuccessCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerUpdateSuccessCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerUpdateSuccessCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onUpdateSuccess((xyz.dranotra.model.common.entity.Object) value);
    }
}
