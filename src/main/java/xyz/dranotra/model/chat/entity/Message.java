/*
 * Single chat message as read from JSON. Its text maps to body, created_by maps to a full User
 * sender, and created_at maps to timestamp.
 */
package xyz.dranotra.model.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;


import xyz.dranotra.model.user.entity.User;

public class Message {
    @SerializedName("text")
    public String body;
    @SerializedName("conversation_id")
    public String conversationId;
    @SerializedName("id")
    public String id;
    @SerializedName("created_by")
    public User sender;
    @SerializedName("created_at")
    public Date timestamp;
}
