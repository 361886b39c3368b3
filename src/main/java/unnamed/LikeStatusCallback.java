/*
 * Rx success callback that casts the emitted value to Boolean and hands it to the presenter, the
 * first step of LikesPresenter.loadLikes.
 */
package unnamed;

import rx.functions.Action1;

final class LikeStatusCallback implements Action1 {
    private final LikesPresenter presenter;

    private LikeStatusCallback(LikesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LikesPresenter presenter) {
        return new LikeStatusCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onLikeStatusLoaded((Boolean) value);
    }
}
