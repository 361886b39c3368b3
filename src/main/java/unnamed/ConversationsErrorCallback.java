/*
 * Error action of that same subscription. It casts the value to Throwable and passes it to the
 * presenter's bridge, which logs it and clears the loading state.
 */
package unnamed;

import rx.functions.Action1;

final class ConversationsErrorCallback implements Action1 {
    private final ChatListPresenter presenter;

    private ConversationsErrorCallback(ChatListPresenter chatListPresenter) {
        presenter = chatListPresenter;
    }

    public static Action1 create(ChatListPresenter presenter) {
        return new ConversationsErrorCallback(presenter);
    }

    @Override
    public void call(Object object) {
        ChatListPresenter.onConversationsFailed(presenter, (Throwable) object);
    }
}
