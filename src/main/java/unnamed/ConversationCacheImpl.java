/*
 * Keeps chat conversations, their objects and user tags in memory. Each save or fetch returns an
 * Observable built from a small callback class. On subscription, that callback calls back into the
 * matching store or send method here, which changes the lists, emits one value and completes.
 * Objects are stored only under conversation ids already in the conversation list, so a
 * conversation must be saved before its objects. Nothing here is synchronized, and subscribers
 * receive the same lists the cache holds.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xyz.dranotra.model.chat.entity.ConversationObject;

public class ConversationCacheImpl implements ChatCache {
    /**
     * Kept in insertion order; ids stay unique because findConversation is checked before each
     * add.
     */
    private final List<ConversationObject> conversations;
    /**
     * Object lists keyed by conversation id; a key appears only when the first object for that
     * conversation is stored.
     */
    private final Map<String, List<xyz.dranotra.model.common.entity.Object>> objects;
    /**
     * Not final because the constructor may replace the empty map with the caller's map.
     */
    private Map<String, List<String>> tags;
    
    public ConversationCacheImpl(final Map<String, List<String>> tags) {
        this.conversations = new ArrayList<ConversationObject>();
        this.objects = new HashMap<String, List<xyz.dranotra.model.common.entity.Object>>();
        this.tags = new HashMap<String, List<String>>();
        // A non-null map is kept by reference, so later addTags calls also change the caller's
        // map.
        if (tags != null) {
            this.tags = tags;
        }
    }
    
    @Override
    public Observable<Boolean> saveConversations(final List<ConversationObject> conversations) {
        // Nothing is stored until the returned Observable is subscribed, and each subscription
        // repeats the store.
        return Observable.create(ConversationsSaveCallback.create(this, conversations));
    }
    
    final void storeConversations(final List<ConversationObject> conversations, final Subscriber emitter) {
        for (final ConversationObject conversationObject : conversations) {
            // An id that is already present keeps its first object; the incoming one is neither
            // merged nor replaced.
            if (this.findConversation(conversationObject.getId()) == null) {
                this.conversations.add(conversationObject);
            }
            // The conversation was added just above, so storeObjects accepts its last message;
            // doing these steps in the other order would drop the message for new conversations.
            if (conversationObject.getLastMessage() != null) {
                // Subscribed inline with its result discarded; a failure is only printed, and the
                // outer emitter still reports true.
                this.saveObjects(conversationObject.getId(), Collections.singletonList(conversationObject.getLastMessage())).subscribe(IgnoreResultConsumer.getInstance(), StackTraceLogger2.getInstance());
            }
        }
        emitter.onNext(true);
        emitter.onCompleted();
    }
    
    /**
     * Target of IgnoreResultConsumer; it discards the Boolean from the inner last-message save.
     */
    static void ignoreResult(final Boolean result) {
    }
    
    @Override
    public Observable<Boolean> saveConversation(final ConversationObject conversation) {
        return Observable.create(ConversationSaveCallback.create(this, conversation));
    }
    
    final void storeConversation(final ConversationObject conversation, final Subscriber emitter) {
        if (this.findConversation(conversation.getId()) == null) {
            this.conversations.add(conversation);
        }
        emitter.onNext(true);
        emitter.onCompleted();
    }
    
    @Override
    public Observable<List<ConversationObject>> getConversations() {
        return Observable.create(ConversationsFetchCallback.create(this));
    }
    
    final void sendConversations(final Subscriber emitter) {
        // Emits the internal list itself, so a subscriber that keeps it sees later saves, and any
        // change it makes alters the cache.
        emitter.onNext(this.conversations);
        emitter.onCompleted();
    }
    
    @Override
    public Observable<Boolean> saveObjects(final String id, final List<xyz.dranotra.model.common.entity.Object> objects) {
        return Observable.create(ObjectsSaveCallback.create(this, id, objects));
    }
    
    // Objects are only kept for conversations already in the cache, and duplicates are skipped.
    final void storeObjects(final String id, final List<xyz.dranotra.model.common.entity.Object> objects, final Subscriber emitter) {
        // Example: with A already stored, saving [A, B, B] adds B once, because hasObject sees the
        // first B before the second is checked.
        for (final ConversationObject conversationObject : this.conversations) {
            if (id.equals(conversationObject.getId())) {
                for (final xyz.dranotra.model.common.entity.Object object : objects) {
                    if (!this.hasObject(id, object.getObjectId())) {
                        if (!this.objects.containsKey(id)) {
                            this.objects.put(id, new ArrayList<xyz.dranotra.model.common.entity.Object>());
                        }
                        this.objects.get(id).add(object);
                    }
                }
                // Conversation ids are unique, so the search stops at the first match.
                break;
            }
        }
        emitter.onNext(true);
        emitter.onCompleted();
    }
    
    @Override
    public Observable<List<xyz.dranotra.model.common.entity.Object>> getObjects(final String id) {
        return Observable.create(ObjectsFetchCallback.create(this, id));
    }
    
    final void sendObjects(final String id, final Subscriber emitter) {
        // Emits null, not an empty list, for an id with no stored objects.
        emitter.onNext(this.objects.get(id));
        emitter.onCompleted();
    }
    
    @Override
    public boolean hasConversation(final String id) {
        // Linear scan; id must be non-null because equals is called on it.
        for (final ConversationObject conversationObject : this.conversations) {
            if (id.equals(conversationObject.getId())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public List<String> addTags(final String userId, final List<String> tags) {
        if (!this.tags.containsKey(userId)) {
            this.tags.put(userId, new ArrayList<String>());
        }
        // Tags are appended without de-duplication: an existing [x] plus [x, y] gives [x, x, y].
        for (final String item : tags) {
            this.tags.get(userId).add(item);
        }
        // Returns the stored list itself, so the caller holds a live view of this user's tags.
        return this.tags.get(userId);
    }
    
    @Override
    public Map<String, List<String>> getTags() {
        // Returns the live map, not a copy.
        return this.tags;
    }
    
    /**
     * Returns false when the conversation is not cached or has no object list yet.
     */
    public boolean hasObject(final String conversationId, final String objectId) {
        for (final ConversationObject conversationObject : this.conversations) {
            if (conversationId.equals(conversationObject.getId())) {
                // An empty map means no objects are stored at all, so the lookup is skipped.
                if (this.objects.size() <= 0) {
                    continue;
                }
                if (this.objects.get(conversationId) == null) {
                    continue;
                }
                final Iterator<xyz.dranotra.model.common.entity.Object> iterator2 = this.objects.get(conversationId).iterator();
                while (iterator2.hasNext()) {
                    if (objectId.equals(iterator2.next().getObjectId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Returns the first conversation with the given id, or null; storeConversation and
     * storeConversations rely on null to detect a new id.
     */
    public ConversationObject findConversation(final String id) {
        for (final ConversationObject conversationObject : this.conversations) {
            if (id.equals(conversationObject.getId())) {
                return conversationObject;
            }
        }
        return null;
    }
}
