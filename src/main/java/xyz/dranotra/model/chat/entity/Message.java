package xyz.dranotra.model.chat.entity;

import java.util.Date;

import unnamed.JsonField;

import xyz.dranotra.model.user.entity.User;

/**
 * Chat message; JSON "text" maps to body, "created_by" to sender, "created_at" to timestamp.
 */
public class Message {
    @JsonField(value = "text")
    public String body;
    @JsonField(value = "conversation_id")
    public String conversationId;
    @JsonField(value = "id")
    public String id;
    @JsonField(value = "created_by")
    public User sender;
    @JsonField(value = "created_at")
    public Date timestamp;
}
