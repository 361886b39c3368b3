/*
 * Holds one timeline item as Gson reads it: message text, an author and a user list, attachments,
 * comments, likes, counts, a schedule, its created_in origin and a DataType tag. It has no
 * accessors, so only reflection reads these fields.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;


import xyz.dranotra.model.common.network.response.DataType;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.user.entity.User;

public class Timeline {


    @SerializedName("attachments")
    ArrayList<Attachments> attachments;

    /**
     * The counts, the id and the liked flag are boxed types, so a key absent from the JSON leaves
     * them null, not 0 or false.
     */
    @SerializedName("comment_count")
    Integer comment_count;

    @SerializedName("comments")
    ArrayList<Comments> comments;

    @SerializedName("created_at")
    Date created_at;


    @SerializedName("created_in")
    CreatedIn createdin;

    @SerializedName("id")
    Integer id;

    @SerializedName("has_liked")
    Boolean liked;

    @SerializedName("likes")
    ArrayList<Likes> likes;

    @SerializedName("likes_count")
    Integer likes_count;

    @SerializedName("message")
    String message;

    @SerializedName("schedule")
    Schedule schedule;

    @SerializedName("type")
    DataType type;

    @SerializedName("user")
    User user;

    @SerializedName("users")
    ArrayList<User> users;
}
