/*
 * An Action1 that casts each emitted value to the model's own Object entity and passes it to the
 * captured presenter's onItemLoaded callback.
 */
package unnamed;

import rx.functions.Action1;


final class ChatObjectConsumer implements Action1 {
    private final TimelineMessagePresenter presenter;

    private ChatObjectConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Action1 create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ChatObjectConsumer(timelineMessagePresenter);
    }

    @Override
    public void call(Object obj) {
        // The fully qualified name is required because this Object type would otherwise clash with
        // java.lang.Object.
        this.presenter.onItemLoaded((xyz.dranotra.model.common.entity.Object) obj);
    }
}
