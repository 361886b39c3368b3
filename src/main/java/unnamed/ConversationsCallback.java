/*
 * Success action of the subscription made in ChatListPresenter.loadConversations. It casts the
 * emitted value to a List and passes it to the presenter's handleConversations bridge.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class ConversationsCallback implements Action1 {
    private final ChatListPresenter presenter;

    private ConversationsCallback(ChatListPresenter chatListPresenter) {
        presenter = chatListPresenter;
    }

    public static Action1 create(ChatListPresenter presenter) {
        return new ConversationsCallback(presenter);
    }

    @Override
    public void call(Object object) {
        ChatListPresenter.onConversationsLoaded(presenter, (List) object);
    }
}
