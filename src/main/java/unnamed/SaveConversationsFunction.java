package unnamed;

import rx.functions.Func1;

import java.util.List;

/**
 * Maps a fetched conversation list to a Observable that caches it and then yields the same list.
 */
final class SaveConversationsFunction implements Func1 {
    
    private final ConversationRepository repository;
    
    private SaveConversationsFunction(final ConversationRepository repository) {
        this.repository = repository;
    }
    
    public static Func1 create(final ConversationRepository repository) {
        return new SaveConversationsFunction(repository);
    }
    
    @Override
    public Object call(final Object o) {
        return this.repository.saveConversations((List)o);
    }
}
