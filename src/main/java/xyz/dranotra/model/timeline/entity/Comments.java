package xyz.dranotra.model.timeline.entity;

import java.util.Date;

import unnamed.DateFormatter;
import unnamed.JsonField;

public class Comments {
    @JsonField(name = "created_at")
    Date created_at;

    @JsonField(name = "id")
    String id;

    /**
     * The JSON key is "text", not "message".
     */
    @JsonField(name = "text")
    String message;

    @JsonField(name = "message_id")
    String messageId;


    @JsonField(name = "user_id")
    String userId;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Measured against the clock at each call, so the label changes between calls for the same
     * comment.
     */
    public String getTimeAgo() {
        return DateFormatter.timeAgo(created_at, new Date());
    }

    public String getMessageId() {
        return messageId;
    }
}
