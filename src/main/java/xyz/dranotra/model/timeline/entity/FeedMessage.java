/*
 * Holds one feed message as read by Gson, with the JSON "text" landing in message. The counts and
 * the liked flag are boxed types, so keys missing from the reply stay null rather than 0 or false.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;


public class FeedMessage {

    @SerializedName("comments_count")
    Integer commentCount;

    @SerializedName("created_at")
    Date created_at;

    @SerializedName("has_liked")
    Boolean hasLiked;

    @SerializedName("id")
    String id;

    @SerializedName("likes_count")
    Integer likesCount;

    @SerializedName("text")
    String message;

    @SerializedName("object_id")
    String objectId;

    public String getMessage() {
        return message;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    /**
     * These setters change the like count, comment count and liked flag in place, for example
     * likesCount from 4 to 5, without reading a new reply.
     */
    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setHasLiked(Boolean hasLiked) {
        this.hasLiked = hasLiked;
    }
}
