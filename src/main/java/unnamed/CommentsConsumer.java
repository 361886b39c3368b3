/*
 * An Action1 that passes each emitted Comments value to the onCommentSent callback of the
 * presenter given to create.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.timeline.entity.Comments;

final class CommentsConsumer implements Action1 {
    private final TimelineMessagePresenter presenter;

    private CommentsConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Action1 create(TimelineMessagePresenter timelineMessagePresenter) {
        return new CommentsConsumer(timelineMessagePresenter);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type fails the cast with ClassCastException.
        this.presenter.onCommentSent((Comments) obj);
    }
}
