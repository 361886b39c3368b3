/*
 * An Action1 that passes each emitted TokenResponse to the onRefreshed callback of the presenter
 * captured at creation.
 */
package unnamed;

import rx.functions.Action1;


final class ChatItemConsumer implements Action1 {
    private final TimelineMessagePresenter presenter;

    private ChatItemConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Action1 create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ChatItemConsumer(timelineMessagePresenter);
    }

    @Override
    public void call(Object obj) {
        // Any other emitted type fails this cast with ClassCastException.
        this.presenter.onRefreshed((TokenResponse) obj);
    }
}
