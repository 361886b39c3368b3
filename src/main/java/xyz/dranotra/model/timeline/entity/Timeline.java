package xyz.dranotra.model.timeline.entity;

import java.util.ArrayList;
import java.util.Date;

import unnamed.JsonField;

import xyz.dranotra.model.common.network.response.DataType;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.user.entity.User;

/**
 * Has no accessors, so only code in this package reads these fields.
 */
public class Timeline {


    @JsonField(name = "attachments")
    ArrayList<Attachments> attachments;

    /**
     * The key here is "comment_count", while FeedMessage reads "comments_count".
     */
    @JsonField(name = "comment_count")
    Integer comment_count;

    @JsonField(name = "comments")
    ArrayList<Comments> comments;

    @JsonField(name = "created_at")
    Date created_at;


    @JsonField(name = "created_in")
    CreatedIn createdin;

    @JsonField(name = "id")
    Integer id;

    /**
     * The JSON key "has_liked" maps to liked. It stays null when the key is missing.
     */
    @JsonField(name = "has_liked")
    Boolean liked;

    @JsonField(name = "likes")
    ArrayList<Likes> likes;

    @JsonField(name = "likes_count")
    Integer likes_count;

    @JsonField(name = "message")
    String message;

    @JsonField(name = "schedule")
    Schedule schedule;

    @JsonField(name = "type")
    DataType type;

    @JsonField(name = "user")
    User user;

    @JsonField(name = "users")
    ArrayList<User> users;
}
