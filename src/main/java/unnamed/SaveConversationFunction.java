package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.chat.entity.ConversationObject;

/**
 * Caches a conversation fetched by id. The resulting Observable yields that conversation, not the
 * save flag.
 */
final class SaveConversationFunction implements Func1 {
    
    private final ConversationRepository repository;
    
    private SaveConversationFunction(final ConversationRepository repository) {
        this.repository = repository;
    }
    
    public static Func1 create(final ConversationRepository repository) {
        return new SaveConversationFunction(repository);
    }
    
    @Override
    public Object call(final Object o) {
        return this.repository.saveConversation((ConversationObject) o);
    }
}
