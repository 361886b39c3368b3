package unnamed;

import java.util.List;

/**
 * Forwards a loaded conversation list to the presenter. The value must be a List or the cast
 * fails.
 */
final class ConversationsCallback implements Consumer2 {
    private final ChatListPresenter presenter;

    private ConversationsCallback(ChatListPresenter chatListPresenter) {
        presenter = chatListPresenter;
    }

    public static Consumer2 create(ChatListPresenter presenter) {
        return new ConversationsCallback(presenter);
    }

    @Override
    public void accept(Object object) {
        ChatListPresenter.onConversationsLoaded(presenter, (List) object);
    }
}
