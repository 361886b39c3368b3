/*
 * Map function that replaces the cache's Boolean save result with the conversation captured at
 * creation, so ConversationRepository.saveConversation emits the conversation itself. A
 * non-Boolean input would fail the cast.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.chat.entity.ConversationObject;

final class KeepConversationFunction implements Func1 {
    
    private final ConversationObject conversation;
    
    private KeepConversationFunction(final ConversationObject conversation) {
        this.conversation = conversation;
    }
    
    public static Func1 create(final ConversationObject conversation) {
        return new KeepConversationFunction(conversation);
    }
    
    @Override
    public Object call(final Object o) {
        return ConversationRepository.keepConversation(this.conversation, (Boolean)o);
    }
}
