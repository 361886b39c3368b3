package unnamed;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Success handler for getConversation. It routes to the returned conversation.
 */
final class OpenConversationCallback implements Consumer2 {
    private final NewChatPresenter presenter;

    private OpenConversationCallback(NewChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer2 of(NewChatPresenter presenter) {
        return new OpenConversationCallback(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.navigateToConversation((ConversationObject) obj);
    }
}
