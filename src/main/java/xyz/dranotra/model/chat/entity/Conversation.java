package xyz.dranotra.model.chat.entity;

import java.util.Date;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonOptional;

import xyz.dranotra.model.user.entity.User;

/**
 * Chat conversation as received; "users" maps to participants and "profile_image" to imageUrl.
 */
public class Conversation {
    @JsonField(value = "created_at")
    public Date createdAt;
    @JsonField(value = "created_by")
    public User createdBy;
    @JsonField(value = "id")
    public String id;
    @JsonField(value = "profile_image")
    public String imageUrl;
    /**
     * Has no JSON key of its own, only the optional marker.
     */
    @JsonOptional(value = false)
    public Boolean isNew;
    @JsonField(value = "messages")
    public List<Message> messages;
    @JsonField(value = "users")
    public List<User> participants;
    @JsonField(value = "title")
    public String title;
}
