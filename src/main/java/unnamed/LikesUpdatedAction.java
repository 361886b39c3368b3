/*
 * Success callback for toggling a like; it casts the emitted value to Likes and passes it to
 * onLikesUpdated, which ignores it and refreshes the timeline.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.timeline.entity.Likes;

final class LikesUpdatedAction implements Action1 {
    private final TimelinePresenter presenter;

    private LikesUpdatedAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TimelinePresenter presenter) {
        return new LikesUpdatedAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onLikesUpdated((Likes) p1);
    }
}
