package unnamed;

import java.util.List;

/**
 * Maps a fetched conversation list to a Deferred that caches it and then yields the same list.
 */
final class SaveConversationsFunction implements Function2 {
    
    private final ConversationRepository repository;
    
    private SaveConversationsFunction(final ConversationRepository repository) {
        this.repository = repository;
    }
    
    public static Function2 create(final ConversationRepository repository) {
        return new SaveConversationsFunction(repository);
    }
    
    @Override
    public Object apply(final Object o) {
        return this.repository.saveConversations((List)o);
    }
}
