/*
 * Holds one timeline comment in display form, built from a Comments entity plus a user lookup in
 * the session store.
 */
package unnamed;

import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.user.entity.User;

public class Comment {
    public String commentId;
    public User author;
    public String createdAt;
    public String text;

    public Comment(Comments comment, SessionDataStore configHolder) {
        commentId = comment.getId();
        // The author is resolved through the store from the comment's user id, so it is whatever
        // that lookup returns for the id.
        author = configHolder.getUser(comment.getUserId());
        // createdAt holds the entity's relative time-ago text, not a timestamp.
        createdAt = comment.getTimeAgo();
        text = comment.getMessage();
    }
}
