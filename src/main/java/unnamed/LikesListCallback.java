/*
 * Rx success callback that casts the emitted value to a raw List and passes it to
 * LikesPresenter.onLikesLoaded, the last step of loading likes.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class LikesListCallback implements Action1 {
    private final LikesPresenter presenter;

    private LikesListCallback(LikesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LikesPresenter presenter) {
        return new LikesListCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onLikesLoaded((List) value);
    }
}
