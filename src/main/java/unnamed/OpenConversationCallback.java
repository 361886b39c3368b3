/*
 * Rx success callback for a conversation lookup: it casts the emitted value to ConversationObject
 * and passes it to NewChatPresenter.navigateToConversation, which routes to the URI of that
 * conversation.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.chat.entity.ConversationObject;

final class OpenConversationCallback implements Action1 {
    private final NewChatPresenter presenter;

    private OpenConversationCallback(NewChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(NewChatPresenter presenter) {
        return new OpenConversationCallback(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.navigateToConversation((ConversationObject) obj);
    }
}
