/*
 * Declares the remote calls for timeline objects, comments, likes, polls, attachments and stats,
 * each returned as an RxJava Observable. Most results arrive wrapped in SingleResponse or
 * ArrayResponse and need unwrapping; the timeline page, comment replies and stats come back as
 * their own response types.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.CommentResponse;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.PaginationResponse;

public interface TimelineApi {

    Observable<SingleResponse<Attachments>> fetchAttachments(String objectId, ParentType objectType, UploadRequest requestBody);

    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> fetchObject(String objectId);

    /**
     * Poll lookup takes an int network id alongside string user and poll ids.
     */
    Observable<SingleResponse<PollObject>> fetchPoll(int networkId, String userId, String pollId);

    /**
     * Fetch the comments for an object
     *
     * @return The comments for this specific object
     */
    Observable<SingleResponse<Comments>> fetchComments(String objectId, String objectType);

    /**
     * @return The comment response for an object
     */
    Observable<CommentResponse> fetchCommentReplies(String objectId);

    Observable<PaginationResponse> fetchTimeline(String userId, ParentType parentType, int networkId, int teamId);

    /**
     * Creates an object under the given parent id and type, with body text, attachment ids, stream
     * and tags; the created object comes back wrapped.
     */
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> createObject(String objectId, ParentType objectType, String body,
                                                                                List<String> attach, String stream, List<String> tags);

    Observable<ArrayResponse<Likes>> fetchLikes(String objectId);

    /**
     * Unlike fetchObject, this also takes the object type, here as a plain string.
     */
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> fetchObjectWith(String objectId, String objectType);

    Observable<TokenResponse> fetchStats(String objectId);

    Observable<SingleResponse<Likes>> fetchLike(String likeId);

}
