/*
 * RxJava 1 Action1 that passes an emitted List, unchecked, to the presenter's onMentionsLoaded,
 * which rebuilds the mention candidates from it.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class ComposerMentionsCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerMentionsCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerMentionsCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onMentionsLoaded((List) value);
    }
}
