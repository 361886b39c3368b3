/*
 * Called with the object ConversationRepository.saveObject receives, before that object is cached.
 */
package unnamed;

public interface ObjectAddedListener {
    void onObjectAdded(xyz.dranotra.model.common.entity.Object object);
}
