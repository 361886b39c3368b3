package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes a TokenResponse to the presenter's onRefreshed; any other value fails the cast.
 */
final class ChatItemConsumer implements Consumer {
    private final TimelineMessagePresenter presenter;

    private ChatItemConsumer(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Consumer create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ChatItemConsumer(timelineMessagePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.presenter.onRefreshed((TokenResponse) obj);
    }
}
