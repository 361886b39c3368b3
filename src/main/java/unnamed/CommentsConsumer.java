package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.timeline.entity.Comments;

/**
 * Forwards a sent comment to the presenter; any value other than a Comments object fails the cast
 * with ClassCastException.
 */
final class CommentsConsumer implements Consumer {
    private final TimelineMessagePresenter presenter;

    private CommentsConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Consumer create(TimelineMessagePresenter timelineMessagePresenter) {
        return new CommentsConsumer(timelineMessagePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.presenter.onCommentSent((Comments) obj);
    }
}
