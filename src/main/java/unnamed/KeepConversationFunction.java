package unnamed;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Drops the Boolean from the cache save and yields the saved conversation, so callers receive the
 * entity.
 */
final class KeepConversationFunction implements Function2 {
    
    private final ConversationObject conversation;
    
    private KeepConversationFunction(final ConversationObject conversation) {
        this.conversation = conversation;
    }
    
    public static Function2 create(final ConversationObject conversation) {
        return new KeepConversationFunction(conversation);
    }
    
    @Override
    public Object apply(final Object o) {
        return ConversationRepository.keepConversation(this.conversation, (Boolean)o);
    }
}
