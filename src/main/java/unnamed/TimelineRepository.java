/*
 * Fetches timeline data from the network API, stores it in the timeline cache, the object store
 * and the user store, and hands it to callers as RxJava 1 Observables. Some methods wrap their
 * work in Observable.create and chain nested subscribe calls, passing the Subscriber down so the
 * last step calls onNext and onCompleted and an error at any step goes to onError. Others compose
 * the API call with map or flatMap. Like and comment actions also change the stored FeedMessage
 * counters directly, independently of the API call that follows.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.CommentResponse;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.FeedMessage;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.PaginationResponse;
import xyz.dranotra.model.user.entity.User;

public class TimelineRepository {
    private final TimelineCache cache;
    private final TimelineApi api;
    private final ObjectRepository objectStore;
    private final SessionDataSource userStore;

    public TimelineRepository(TimelineCache timelineCache, TimelineApi api, ObjectRepository objectStore, SessionDataStore userStore) {
        this.cache = timelineCache;
        this.api = api;
        this.objectStore = objectStore;
        this.userStore = userStore;
    }

    /**
     * Nothing runs until subscription. Each subscription reads the cached id list, resolves those
     * ids through the object store, then emits the resolved list and completes.
     */
    public Observable<List<xyz.dranotra.model.common.entity.Object>> fetchObjects() {
        return Observable.create(o -> deliverCachedIds((Subscriber) o));
    }

    private void deliverCachedIds(Subscriber emitter) {
        Observable<List<String>> ids = this.cache.observeObjectIds();
        Action1 onSuccess = o -> this.deliverObjects(emitter, (List) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        ids.subscribe(onSuccess, onError);
    }

    void deliverObjects(Subscriber emitter, List list) {
        Observable<List<xyz.dranotra.model.common.entity.Object>> objects = this.objectStore.findByIds(list);
        Action1 onSuccess = o -> finishList(emitter, (List) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        objects.subscribe(onSuccess, onError);
    }


    /**
     * Emits one item and then completes, so a subscriber receives a single list per id lookup.
     */
    static void finishList(Subscriber emitter, List list) {
        emitter.onNext(list);
        emitter.onCompleted();
    }

    /**
     * The mode value goes straight to the API. Mode 0 also clears the cached id list, so that page
     * replaces the list instead of extending it.
     */
    public Observable<PaginationResponse> fetchPage(String parentId, ParentType parentType, int limit, int mode) {
        return Observable.create(o -> requestPage(mode, parentId, parentType, limit, (Subscriber) o));
    }

    final void requestPage(int mode, String parentId, ParentType parentType, int limit, Subscriber emitter) {
        // The ids are cleared before the request is sent, so they are gone even if the request
        // later fails.
        if (mode == 0) {
            this.cache.clearObjectIds();
        }

        Observable<PaginationResponse> pages = this.api.fetchTimeline(parentId, parentType, limit, mode);
        Action1 onSuccess = o -> this.storePage(emitter, (PaginationResponse) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        pages.subscribe(onSuccess, onError);
    }

    /**
     * The two store writes are started with a bare subscribe(), so the emitter is not tied to
     * their outcome.
     */
    void storePage(Subscriber emitter, PaginationResponse response) {
        this.cache.addObjects(response.getObjects()).subscribe();
        this.objectStore.addAllIfAbsent(response.getObjects()).subscribe();

        // Only the users list is null-checked; meta and related are read unconditionally. When
        // users are present, the page is emitted only after the user save succeeds, and a save
        // error reaches the subscriber as onError.
        if (response.getMeta().getRelated().getUsers() != null) {
            Observable<List<User>> users = this.userStore.saveUsers(response.getMeta().getRelated().getUsers());
            Action1 onSuccess = o -> finishPage(emitter, response, (List) o);
            Action1 onError = o -> emitter.onError((Throwable) o);
            users.subscribe(onSuccess, onError);
        } else {
            emitter.onNext(response);
            emitter.onCompleted();
        }
    }

    /**
     * The saved user list is ignored; the subscriber receives the original page response.
     */
    static void finishPage(Subscriber emitter, PaginationResponse response, List list) {
        emitter.onNext(response);
        emitter.onCompleted();
    }
    /**
     * Emits true once comments and their users have been stored; see loadMessageDetails for how
     * the three requests combine.
     */
    public Observable<Boolean> checkExists(String id) { return Observable.create(o -> loadMessageDetails(id, (Subscriber) o)); }

    /**
     * Three subscriptions start one after another, and none waits for the others. The likes result
     * is only cached. The comments path alone emits true and completes. The object lookup's value
     * is discarded, and only its error is forwarded. An error from any of the three calls onError
     * on the same emitter.
     */
    void loadMessageDetails(String id, Subscriber emitter) {
        Observable<ArrayResponse<Likes>> likes = this.api.fetchLikes(id);
        Action1 onLikes = o -> this.cacheLikes((ArrayResponse) o);
        Action1 onLikesError = o -> emitter.onError((Throwable) o);
        likes.subscribe(onLikes, onLikesError);

        Observable<CommentResponse> comments = this.api.fetchCommentReplies(id);
        Action1 onComments = o -> this.storeComment(emitter, (CommentResponse) o);
        Action1 onCommentsError = o -> emitter.onError((Throwable) o);
        comments.subscribe(onComments, onCommentsError);

        Observable<xyz.dranotra.model.common.entity.Object> object = this.objectStore.findByTypeAndName(ObjectType.FeedMessage, id);
        Action1 onObject = o -> ignoreObject((xyz.dranotra.model.common.entity.Object) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        object.subscribe(onObject, onError);
    }

    private void cacheLikes(ArrayResponse response) {
        this.cache.addLikes(response.getItems()).subscribe();
    }

    private void storeComment(Subscriber emitter, CommentResponse response) {
        Observable<Boolean> added = this.cache.addComments(response.getObjects());
        Action1 onSuccess = o -> this.loadCommentUsers(response, emitter, (Boolean) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        added.subscribe(onSuccess, onError);
    }

    /**
     * The boolean from addComments is not used. The users listed in the comment response's meta
     * are saved, and only then does the emitter get true.
     */
    private void loadCommentUsers(CommentResponse response, Subscriber emitter, Boolean flag) {
        Observable<List<User>> users = this.userStore.saveUsers(response.getMeta().getRelated().getUsers());
        Action1 onSuccess = o -> completeTrue(emitter, (List) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        users.subscribe(onSuccess, onError);
    }

    static void completeTrue(Subscriber emitter, List list) {
        emitter.onNext(true);
        emitter.onCompleted();
    }

    private static void ignoreObject(xyz.dranotra.model.common.entity.Object object) {

    }

    /**
     * When the id is stored under neither message type, the message is fetched from the API and
     * its data unwrapped, without being written to the store. Otherwise it is read from the store
     * under either type.
     */
    public Observable<xyz.dranotra.model.common.entity.Object> getMessage(String id) {
        return !this.objectStore.hasObject(ObjectType.FeedMessage, id) && !this.objectStore.hasObject(ObjectType.OrganisationMessage, id)
                ? this.api.fetchObject(id).map(o -> (xyz.dranotra.model.common.entity.Object) ((SingleResponse) o).getData())
                : this.objectStore.findByTypesAndName(Arrays.asList(new ObjectType[]{ObjectType.FeedMessage, ObjectType.OrganisationMessage}), id);
    }

    /**
     * Only a locally stored FeedMessage is deleted, and a delete error is just printed. The
     * returned observable is the stats request, whatever the delete does.
     */
    public Observable<TokenResponse> removeMessage(String id) {
        if (this.objectStore.hasObject(ObjectType.FeedMessage, id)) {
            this.objectStore.removeByTypeAndName(ObjectType.FeedMessage, id).subscribe(o -> ignoreBoolean(o), o -> o.printStackTrace());
        }

        return this.api.fetchStats(id);
    }

    static void ignoreBoolean(Boolean flag) {

    }


    public Observable<List<Likes>> getLikes(String id) {
        return this.api.fetchLikes(id).map(o -> ((ArrayResponse) o).getItems());
    }

    public Observable<List<Comments>> getComments(String id) {
        return this.cache.observeComments(id);
    }

    /**
     * After the API creates the object, it is added to the object store if absent. The emitted
     * value is the response's data object, not the store's boolean.
     */
    public Observable<xyz.dranotra.model.common.entity.Object> createMessage(String id, ParentType parentType, String text, List<String> userIds, String title, List<String> tagIds) {
        return this.api.createObject(id, parentType, text, userIds, title, tagIds).flatMap(o -> wrapSingleObject((SingleResponse) o));
    }

    private Observable wrapSingleObject(SingleResponse response) {
        return this.objectStore.addAllIfAbsent(Collections.singletonList((xyz.dranotra.model.common.entity.Object) response.getData())).map(o -> extractObject(response, o));
    }

    private static xyz.dranotra.model.common.entity.Object extractObject(SingleResponse response, Boolean flag) {
        return (xyz.dranotra.model.common.entity.Object) response.getData();
    }

    /**
     * Same pattern as createMessage: the fetched object is added to the store if absent, then the
     * response data is emitted.
     */
    public Observable<xyz.dranotra.model.common.entity.Object> getFeedMessage(String id, String key) {
        return this.api.fetchObjectWith(id, key).flatMap(o -> wrapObjectResponse((SingleResponse) o));
    }

    Observable wrapObjectResponse(SingleResponse response) {
        return this.objectStore.addAllIfAbsent(Collections.singletonList((xyz.dranotra.model.common.entity.Object) response.getData())).map(o -> extractSingleObject(response, o));
    }

    private static xyz.dranotra.model.common.entity.Object extractSingleObject(SingleResponse response, Boolean flag) {
        return (xyz.dranotra.model.common.entity.Object) response.getData();
    }

    /**
     * Unwraps the SingleResponse data as Attachments; nothing is cached.
     */
    public Observable<Attachments> getAttachments(String id, ParentType parentType, UploadRequest request) {
        return this.api.fetchAttachments(id, parentType, request).map(o -> (Attachments) ((SingleResponse) o).getData());
    }

    /**
     * The stored message's comment count is incremented from the store lookup, separately from the
     * API call. For example, a count of 4 becomes 5 even if fetchComments then fails. The fetched
     * comment is added to the comment cache before it is emitted.
     */
    public Observable<Comments> getCommentById(String id, String commentId) {
        this.objectStore.findByTypesAndName(Arrays.asList(new ObjectType[]{ObjectType.FeedMessage, ObjectType.OrganisationMessage}), id).subscribe(o -> incrementCommentCount(o), o -> o.printStackTrace());
        return this.api.fetchComments(id, commentId).map(o -> ((SingleResponse) o).getData()).flatMap(o -> saveComments((Comments) o));
    }

    /**
     * The content is cast to FeedMessage. When the content is null, nothing changes.
     */
    private static void incrementCommentCount(xyz.dranotra.model.common.entity.Object object) {
        FeedMessage message = (FeedMessage) object.getContent();
        if (message != null) {
            message.setCommentCount(Integer.valueOf(message.getCommentCount() + 1));
        }
    }

    /**
     * The cache's boolean result is dropped in favour of the comment itself, so callers get the
     * stored Comments.
     */
    private Observable saveComments(Comments comments) {
        return this.cache.addComments(Collections.singletonList(comments)).map(o -> returnComments(comments, o));
    }

    private static Comments returnComments(Comments comments, Boolean flag) {
        return comments;
    }

    /**
     * The stored like state is flipped before the API responds. The fetched Likes is then cached
     * and emitted.
     */
    public Observable<Likes> toggleLike(String id) {
        this.objectStore.findByTypesAndName(Arrays.asList(new ObjectType[]{ObjectType.FeedMessage, ObjectType.OrganisationMessage}), id).subscribe(o -> toggleLikeState(o), o -> o.printStackTrace());
        return this.api.fetchLike(id).map(o -> ((SingleResponse) o).getData()).flatMap(o -> saveLike((Likes) o));
    }

    /**
     * This toggles both the flag and the counter. For example, hasLiked false with count 3 becomes
     * true with 4, and a second call returns it to false with 3. Null content is skipped.
     */
    private static void toggleLikeState(xyz.dranotra.model.common.entity.Object object) {
        FeedMessage message = (FeedMessage) object.getContent();
        if (message != null) {
            if (message.getHasLiked()) {
                message.setHasLiked(Boolean.valueOf(false));
                message.setLikesCount(Integer.valueOf(message.getLikesCount() - 1));
            } else {
                message.setHasLiked(Boolean.valueOf(true));
                message.setLikesCount(Integer.valueOf(message.getLikesCount() + 1));
            }
        }
    }

    private Observable saveLike(Likes likes) {
        return this.cache.addLikes(Collections.singletonList(likes)).map(o -> returnLike(likes, o));
    }

    private static Likes returnLike(Likes likes, Boolean flag) {
        return likes;
    }

    /**
     * Fetches the poll, unwraps the response data, caches it, then emits it once and completes.
     * mode is passed to the API unchanged.
     */
    public Observable<PollObject> getPoll(int mode, String objectId, String pollId) {
        return Observable.create(o -> requestPoll(mode, objectId, pollId, (Subscriber) o));
    }

    private void requestPoll(int mode, String objectId, String pollId, Subscriber emitter) {
        Observable poll = this.api.fetchPoll(mode, objectId, pollId).map(o -> ((SingleResponse) o).getData());
        Action1 onSuccess = o -> this.storePoll(emitter, (PollObject) o);
        Action1 onError = o -> emitter.onError((Throwable) o);
        poll.subscribe(onSuccess, onError);
    }

    private void storePoll(Subscriber emitter, PollObject object) {
        // The poll is cached before it is emitted, so a subscriber reacting to the emission can
        // already find it in the cache.
        this.cache.putPoll(object);
        emitter.onNext(object);
        emitter.onCompleted();
    }
}
