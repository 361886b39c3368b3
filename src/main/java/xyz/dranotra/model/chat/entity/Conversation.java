/*
 * Chat conversation as read from JSON, with its creator, participants and messages.
 */
package xyz.dranotra.model.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import unnamed.JsonOptional;

import xyz.dranotra.model.user.entity.User;

public class Conversation {
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("created_by")
    public User createdBy;
    @SerializedName("id")
    public String id;
    @SerializedName("profile_image")
    public String imageUrl;
    /**
     * isNew has no SerializedName, so Gson matches it by the field name itself. The JsonOptional
     * marker is set with value false.
     */
    @JsonOptional(value = false)
    public Boolean isNew;
    @SerializedName("messages")
    public List<Message> messages;
    @SerializedName("users")
    public List<User> participants;
    @SerializedName("title")
    public String title;
}
