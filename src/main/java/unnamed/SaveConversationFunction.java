package unnamed;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Caches a conversation fetched by id. The resulting Deferred yields that conversation, not the
 * save flag.
 */
final class SaveConversationFunction implements Function2 {
    
    private final ConversationRepository repository;
    
    private SaveConversationFunction(final ConversationRepository repository) {
        this.repository = repository;
    }
    
    public static Function2 create(final ConversationRepository repository) {
        return new SaveConversationFunction(repository);
    }
    
    @Override
    public Object apply(final Object o) {
        return this.repository.saveConversation((ConversationObject) o);
    }
}
