/*
 * Stateless Rx error callback for opening a conversation; its single instance passes each
 * Throwable to NewChatPresenter.logOpenError.
 */
package unnamed;

import rx.functions.Action1;

final class NewChatOpenErrorConsumer implements Action1 {
    private static final NewChatOpenErrorConsumer INSTANCE = new NewChatOpenErrorConsumer();

    private NewChatOpenErrorConsumer() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        NewChatPresenter.logOpenError((Throwable) obj);
    }
}
