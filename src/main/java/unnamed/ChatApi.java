/*
 * Contract for remote chat operations: listing conversations, fetching one conversation, listing
 * and creating objects, and uploading attachments wrapped in a SingleResponse.
 * ConversationRepository caches the fetched conversations and objects and unwraps the upload
 * response.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.Attachments;

/**
 * Remote chat calls. Every result is Observable.
 */
public abstract interface ChatApi {
    
    public abstract Observable<List<ConversationObject>> fetchConversations();
    
    /**
     * Conversations are fetched by int id here, while conversation ids elsewhere are strings.
     */
    public abstract Observable<ConversationObject> fetchConversation(int id);
    
    public abstract Observable<List<xyz.dranotra.model.common.entity.Object>> fetchObjects(String conversationId);
    
    /**
     * ConversationRepository passes people and tags through unchanged, and also uses people as the
     * cache key for the created object.
     */
    public abstract Observable<xyz.dranotra.model.common.entity.Object> createObject(String people, String message, List<String> tags);
    
    public abstract Observable<SingleResponse<Attachments>> uploadAttachment(String conversationId, ParentType parentType, UploadRequest body);
    
}
