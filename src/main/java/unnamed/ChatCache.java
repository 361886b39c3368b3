/*
 * Contract for a local chat store that holds conversations, object lists keyed by conversation id,
 * and tag lists keyed by user. Saves report a Boolean through an Observable, while the tag and
 * membership calls answer directly.
 */
package unnamed;

import rx.Observable;

import java.util.List;
import java.util.Map;

import xyz.dranotra.model.chat.entity.ConversationObject;

public abstract interface ChatCache {
    
    public abstract Observable<List<ConversationObject>> getConversations();
    
    public abstract Observable<List<xyz.dranotra.model.common.entity.Object>> getObjects(String id);
    
    public abstract Observable<Boolean> saveObjects(String id, List<xyz.dranotra.model.common.entity.Object> objects);
    
    public abstract Observable<Boolean> saveConversations(List<ConversationObject> conversations);
    
    public abstract Observable<Boolean> saveConversation(ConversationObject conversation);
    
    public abstract List<String> addTags(String userId, List<String> tags);
    
    public abstract Map<String, List<String>> getTags();
    
    /**
     * ConversationRepository checks this before deciding how to cache a newly created object.
     */
    public abstract boolean hasConversation(String id);
}
