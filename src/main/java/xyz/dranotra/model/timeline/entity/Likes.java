/*
 * Holds one like as read by Gson: its own id, the message_id it belongs to and the user_id, all
 * kept as strings. toString prints all three under their JSON names.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class Likes {
    @SerializedName("id")
    String id;

    @SerializedName("message_id")
    String messageId;

    @SerializedName("user_id")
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
        return "ClassPojo [id = " + id + ", message_id = " + messageId + ", user_id = " + userId + "]";
    }
}
