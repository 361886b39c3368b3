package unnamed;

import xyz.dranotra.model.timeline.entity.Likes;

/**
 * Success callback for toggleLike. The Likes result is passed on, but refresh ignores it.
 */
final class LikesUpdatedAction implements ResultConsumer {
    private final TimelinePresenter presenter;

    private LikesUpdatedAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(TimelinePresenter presenter) {
        return new LikesUpdatedAction(presenter);
    }

    @Override
    public void accept(Object p1) {
        presenter.onLikesUpdated((Likes) p1);
    }
}
