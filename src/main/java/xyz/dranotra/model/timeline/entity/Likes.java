package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

/**
 * Links one user to one liked message by id.
 */
public class Likes {
    @JsonField(name = "id")
    String id;

    @JsonField(name = "message_id")
    String messageId;

    @JsonField(name = "user_id")
    String userId;

    public String getId() {
        return id;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, not the field names.
        return "ClassPojo [id = " + id + ", message_id = " + messageId + ", user_id = " + userId + "]";
    }
}
