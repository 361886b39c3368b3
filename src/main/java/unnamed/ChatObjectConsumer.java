package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands a loaded item to onItemLoaded; the cast targets the model Object entity, not
 * java.lang.Object.
 */
final class ChatObjectConsumer implements Consumer {
    private final TimelineMessagePresenter presenter;

    private ChatObjectConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Consumer create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ChatObjectConsumer(timelineMessagePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.presenter.onItemLoaded((xyz.dranotra.model.common.entity.Object) obj);
    }
}
