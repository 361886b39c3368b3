/*
 * Combines the remote chat API with the local chat cache. Each fetch calls the API, then uses
 * flatMap to save the result in the cache and maps the cache's Boolean back to the fetched value.
 * Subscribers therefore receive server data only after it is cached. The small Func1 and Action1
 * classes used in these chains forward to the static helpers here. Creating an object also
 * notifies an optional listener before caching.
 */
package unnamed;

import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.timeline.entity.Attachments;

public class ConversationRepository {
    
    private final ChatCache cache;
    private final ChatApi api;
    /**
     * Optional; set through setListener and may stay null, which saveObject checks.
     */
    private ObjectAddedListener listener;
    
    public ConversationRepository(final ChatCache cache, final ChatApi api) {
        this.cache = cache;
        this.api = api;
    }
    
    /**
     * Raw types let the Func1 helpers pass untyped values; the list is cast to conversations
     * without a check.
     */
    Observable saveConversations(final List objects) {
        return this.cache.saveConversations((List<ConversationObject>)objects).map(PassThroughListFunction.create(objects));
    }
    
    /**
     * Ignores the success flag and returns the list captured when the chain was built.
     */
    static List passThroughList(final List objects, final Boolean success) {
        return objects;
    }
    
    public Observable<List<ConversationObject>> getConversations() {
        return this.api.fetchConversations().flatMap(SaveConversationsFunction.create(this));
    }
    
    Observable saveObjects(final String id, final List objects) {
        return this.cache.saveObjects(id, (List<xyz.dranotra.model.common.entity.Object>)objects).map(PassThroughObjectsFunction.create(objects));
    }
    
    static List passThroughObjects(final List objects, final Boolean success) {
        return objects;
    }
    
    public Observable<List<xyz.dranotra.model.common.entity.Object>> getObjects(final String id) {
        return this.api.fetchObjects(id).flatMap(SaveObjectsFunction.create(this, id));
    }
    
    // Returns the latest cached object by date, or an empty object if the cache delivered nothing.
    public xyz.dranotra.model.common.entity.Object getObject(String id) {
        // A one-element array lets the consumer class write back a value. result[0] is read right
        // after subscribe, so it holds the cache's value only if the cache emits during the
        // subscribe call, as ConversationCacheImpl does.
        final xyz.dranotra.model.common.entity.Object[] result = { new xyz.dranotra.model.common.entity.Object<>() };
        // Errors go to an action that discards them, including any thrown while picking from an
        // empty or null list.
        this.cache.getObjects(id).subscribe(SelectLatestConsumer.create(result), IgnoreErrorConsumer2.getInstance());
        return result[0];
    }
    
    static void selectLatest(final xyz.dranotra.model.common.entity.Object[] result, final List objects) {
        // Sorts the emitted list in place; with ConversationCacheImpl that is the stored list, so
        // the cache is left ordered oldest first. Example: dates [t2, t3, t1] become [t1, t2, t3],
        // and t3 is taken.
        Collections.sort(objects, OldestFirstComparator.getInstance());
        result[0] = (xyz.dranotra.model.common.entity.Object) objects.get(objects.size() - 1);
    }
    
    static int compareByDate(final xyz.dranotra.model.common.entity.Object object1, final xyz.dranotra.model.common.entity.Object object2) {
        // A missing date on either side counts as equal rather than throwing.
        if (object1.getDate() == null || object2.getDate() == null) {
            return 0;
        }
        return object1.getDate().compareTo(object2.getDate());
    }
    
    static void ignoreError(final Throwable error) {
    }
    
    Observable saveConversation(final ConversationObject conversation) {
        return this.cache.saveConversation(conversation).map(KeepConversationFunction.create(conversation));
    }
    
    static ConversationObject keepConversation(final ConversationObject conversation, final Boolean success) {
        return conversation;
    }
    
    /**
     * Fetches by numeric id, caches the conversation through saveConversation, and emits that
     * conversation once the cache reports.
     */
    public Observable<ConversationObject> getConversation(int id) {
        return this.api.fetchConversation(id).flatMap(SaveConversationFunction.create(this));
    }
    
    /**
     * Reads the cache only, without an API call.
     */
    public Observable<List<ConversationObject>> getCachedConversations() {
        return this.cache.getConversations();
    }
    
    public Observable<xyz.dranotra.model.common.entity.Object> createObject(String people, String message, List<String> conversations) {
        // The people argument also serves as the conversation id under which the created object is
        // cached.
        return this.api.createObject(people, message, conversations).flatMap(SaveObjectFunction.create(this, people));
    }
    
    Observable saveObject(final String id, final xyz.dranotra.model.common.entity.Object object) {
        // The listener hears of the object before any caching, whichever branch follows.
        if (this.listener != null) {
            this.listener.onObjectAdded(object);
        }
        // Unknown conversation: reload the conversation list instead of caching the object directly.
        if (!this.cache.hasConversation(id)) {
            // The emitted value is the created object, not the reloaded list. The object reaches
            // the cache only if a reloaded conversation carries it as its last message.
            return this.getConversations().map(KeepObjectListFunction.create(object));
        }
        // A one-item list is built because the cache saves only lists.
        final List<xyz.dranotra.model.common.entity.Object> tmpObjects = new ArrayList<xyz.dranotra.model.common.entity.Object>();
        tmpObjects.add(object);
        return this.cache.saveObjects(id, tmpObjects).map(KeepObjectFunction.create(object));
    }
    
    static xyz.dranotra.model.common.entity.Object keepObjectWithList(final xyz.dranotra.model.common.entity.Object object, final List objects) {
        return object;
    }
    
    static xyz.dranotra.model.common.entity.Object keepObject(final xyz.dranotra.model.common.entity.Object object, final Boolean success) {
        return object;
    }
    
    public Observable<Attachments> uploadAttachment(final String conversationId, final ParentType type, final UploadRequest request) {
        // Emits only the response's data; the wrapper is dropped and nothing is cached.
        return this.api.uploadAttachment(conversationId, type, request).map(UnwrapResponseFunction.getInstance());
    }
    
    public ChatCache getCache() {
        return this.cache;
    }
    
    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(ObjectAddedListener listener) {
        this.listener = listener;
    }
    
}
