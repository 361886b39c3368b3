/*
 * Stateless Rx error callback for the user load; its single shared instance passes each Throwable
 * to NewChatPresenter.logLoadError.
 */
package unnamed;

import rx.functions.Action1;

final class NewChatLoadErrorConsumer implements Action1 {
    private static final NewChatLoadErrorConsumer INSTANCE = new NewChatLoadErrorConsumer();

    private NewChatLoadErrorConsumer() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        NewChatPresenter.logLoadError((Throwable) obj);
    }
}
