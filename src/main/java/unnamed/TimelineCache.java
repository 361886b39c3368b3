package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;

/**
 * Timeline memory storage for objects throughout the lifecycle of the app
 */
public interface TimelineCache {

    /**
     * @param object  The objects whose IDs are added to the unique list (appended at the end)
     * @return        Whether the objects were added
     */
    Observable<Boolean> addObjects(List<xyz.dranotra.model.common.entity.Object> object);

    /**
     * The in-memory cache stores the poll by its ID, overwriting any earlier one, and returns
     * true.
     */
    Boolean putPoll(PollObject pollObject);

    /**
     * Observe the list of stored object IDs
     * @return  The list of IDs
     */
    Observable<List<String>> observeObjectIds();

    /**
     * Emits the comments cached under parentId, de-duplicated; an unknown parent gives an empty
     * list.
     */
    Observable<List<Comments>> observeComments(String parentId);

    /**
     * Remove the object IDs that we have saved
     * @param toRemove  The object IDs to remove
     * @return          Whether the removal completed
     */
    Observable<Boolean> removeObjectIds(List<String> toRemove);

    /**
     * Clear all of the object IDs saved (so a new timeline)
     * @return  true once the IDs are cleared
     */
    Boolean clearObjectIds();

    /**
     * Comments are grouped by parent ID and skipped when one with the same ID already exists.
     */
    Observable<Boolean> addComments(List<Comments> comments);

    /**
     * Likes are grouped by parent ID, keeping at most one per sender.
     */
    Observable<Boolean> addLikes(List<Likes> likes);
}
