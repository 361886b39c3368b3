/*
 * Holds timeline state in memory: an ordered list of object ids, maps from a parent id to its
 * comments or likes, and a map from a poll id to its poll. Each Observable method wraps an
 * OnSubscribe that calls a package-private emit method, so the work runs only when subscribed and
 * again on every subscription; each emit sends one value, then completes. The poll methods and
 * clearObjectIds act at once instead.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.PollOption;

/**
 * A simple memory store to persist the recycler view objects
 */
public class InMemoryTimelineCache implements TimelineCache {

    /**
     * The root list of object IDs associated in this (probably unique) list,
     * typically what's in the cache. No indication for when it was fetched.
     */
    private List<String> objectIds = new ArrayList<>();

    /**
     * A hashmap that maps the poll's Id to
     * The first String is the Id of my poll,
     * The object is information about my poll.
     */
    private HashMap<String, PollObject> polls = new HashMap<>();

    /**
     * A hashmap that maps a parent object's ID to
     * the comments cached for it
     */
    private HashMap<String, List<Comments>> comments = new HashMap<>();

    /**
     * A hashmap that maps a parent object's ID to
     * the likes cached for it
     */
    private HashMap<String, List<Likes>> likes = new HashMap<>();

    @Override
    public Observable<List<String>> observeObjectIds() {
        return Observable.create(ObjectIdsObserver.create(this));
    }

    void emitObjectIds(Subscriber e) {

        // Keeps only the first of each id, in order, so [a, b, a] is emitted as [a, b]; a fresh
        // list is emitted, not the field itself.
        List<String> uniqueIds = new ArrayList<>();

        for (String objectId : objectIds)
            if (!uniqueIds.contains(objectId))
                uniqueIds.add(objectId);

        // onNext receives the value before onCompleted; every emit method here keeps that order.
        e.onNext(uniqueIds);
        e.onCompleted();
    }

    @Override
    public Observable<Boolean> addObjects(List<xyz.dranotra.model.common.entity.Object> objects) {
        return Observable.create(AddObjectsObserver.create(this, objects));
    }

    void emitAddObjects(List objects, Subscriber e) {

        // Appends only ids not already present, so adding objects with ids [a, c] to [a, b] gives
        // [a, b, c]; true is emitted either way.
        for (xyz.dranotra.model.common.entity.Object object : (List<xyz.dranotra.model.common.entity.Object>) objects)
            if (!this.objectIds.contains(object.getObjectId()))
                this.objectIds.add(object.getObjectId());

        e.onNext(Boolean.TRUE);
        e.onCompleted();
    }

    /**
     * Only the given ids are dropped, in emitRemoveObjectIds, once a subscriber
     * subscribes.
     */
    @Override
    public Observable<Boolean> removeObjectIds(List<String> toRemove) {
        return Observable.create(subscriber -> emitRemoveObjectIds(toRemove, subscriber));
    }

    void emitClearObjectIds(Subscriber e) {

        // Only the id list is emptied; comments, likes and polls stay cached.
        this.objectIds.clear();

        e.onNext(Boolean.TRUE);
        e.onCompleted();
    }

    void emitRemoveObjectIds(List<String> toRemove, Subscriber e) {

        // removeAll drops every occurrence of each listed id; ids that are not present are
        // ignored.
        this.objectIds.removeAll(toRemove);

        e.onNext(Boolean.TRUE);
        e.onCompleted();
    }

    @Override
    public Boolean clearObjectIds() {
        objectIds.clear();
        return Boolean.TRUE;
    }

    @Override
    public Observable<List<Comments>> observeComments(String objectId) {
        return Observable.create(CommentsObserver.create(this, objectId));
    }

    void emitComments(String objectId, Subscriber e) {

        List<Comments> uniqueIds = new ArrayList<>();

        // An id with no comments cached yields an empty list; duplicates are filtered by equals,
        // keeping the first occurrence.
        List<Comments> objectComments = this.comments.get(objectId);
        if (objectComments != null) {
            for (Comments objectComment : this.comments.get(objectId))
                if (!uniqueIds.contains(objectComment))
                    uniqueIds.add(objectComment);
        }

        e.onNext(uniqueIds);
        e.onCompleted();
    }

    @Override
    public Observable<Boolean> addComments(List<Comments> comments) {
        return Observable.create(AddCommentsObserver.create(this, comments));
    }

    void emitAddComments(List comments, Subscriber e) {

        for (Comments comment : (List<Comments>) comments) {

            // Comments are grouped by message id; an unseen id gets its list first, which
            // hasComment needs to scan.
            if (this.comments.get(comment.getMessageId()) == null)
                this.comments.put(comment.getMessageId(), new ArrayList<Comments>());

            // Skips a comment equal to a stored one or sharing its comment id with one already
            // under the same message, so a second c1 on message m is dropped.
            if (!this.comments.get(comment.getMessageId()).contains(comment))
                if (!hasComment(comment.getMessageId(), comment.getId()))
                    this.comments.get(comment.getMessageId()).add(comment);

        }

        e.onNext(Boolean.TRUE);
        e.onCompleted();
    }

    /**
     * Returns true if any comment in the list mapped for objectId has commentId.
     */
    public Boolean hasComment(String objectId, String commentId) {
        Boolean hasComment = false;

        for (Comments comment : this.comments.get(objectId))
            if (comment.getId().equals(commentId))
                hasComment = true;

        return hasComment;
    }

    /**
     * Returns true if any like mapped under objectId is from user fromId; the list must exist, as
     * emitAddLikes ensures.
     */
    public Boolean hasLike(String objectId, String fromId) {
        Boolean hasLike = false;

        for (Likes like : this.likes.get(objectId))
            if (like.getUserId().equals(fromId))
                hasLike = true;

        return hasLike;
    }

    @Override
    public Observable<Boolean> addLikes(List<Likes> likes) {
        return Observable.create(AddLikesObserver.create(this, likes));
    }

    void emitAddLikes(List likes, Subscriber e) {

        for (Likes like : (List<Likes>) likes) {

            if (this.likes.get(like.getMessageId()) == null)
                this.likes.put(like.getMessageId(), new ArrayList<Likes>());

            // Allows one like per user per message: a second like from user u on message m is
            // dropped.
            if (!hasLike(like.getMessageId(), like.getUserId()))
                this.likes.get(like.getMessageId()).add(like);

        }

        e.onNext(Boolean.TRUE);
        e.onCompleted();
    }

    public PollObject getPoll(String pollId) {
        return polls.get(pollId) == null ? null : polls.get(pollId);
    }

    @Override
    public Boolean putPoll(PollObject pollObject) {
        this.polls.put(pollObject.getId(), pollObject);
        return true;
    }

    public void clearPolls() {
        this.polls.clear();
    }

    /**
     * Ignored for unknown poll ids. Otherwise the total rises by one even if no option matches;
     * e.g. a total of 4 with option b at 1 becomes 5 and 2, and the vote result becomes just [b].
     */
    public void votePoll(String pollId, String votedOptionId) {
        PollObject poll = this.polls.get(pollId);

        if (poll != null) {

            poll.setTotalVoteCount(poll.getTotalVoteCount() + 1);

            ArrayList<String> pollResults = new ArrayList<String>();
            pollResults.add(votedOptionId);

            for (PollOption option : poll.getPollOptions())
                if (option.getId().equals(votedOptionId))
                    option.setVoteCount(option.getVoteCount() + 1);

            poll.setVoteResult(pollResults);
            this.polls.put(pollId, poll);
        }
    }
}
