/*
 * Holds one comment on a message as read by Gson, with the JSON "text" key landing in message.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import unnamed.DateFormatter;

public class Comments {
    @SerializedName("created_at")
    Date created_at;

    @SerializedName("id")
    String id;

    @SerializedName("text")
    String message;

    @SerializedName("message_id")
    String messageId;


    @SerializedName("user_id")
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
     * Builds a relative label on each call from the stored creation date and the current time, so
     * repeated calls on the same comment can return different text as time passes.
     */
    public String getTimeAgo() {
        return DateFormatter.timeAgo(created_at, new Date());
    }

    public String getMessageId() {
        return messageId;
    }
}
