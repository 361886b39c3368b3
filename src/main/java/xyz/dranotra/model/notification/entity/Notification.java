/*
 * Notification entry read from JSON. Its source id, text, source type, user and creation time are
 * exposed through getters, and the fields are protected so subclasses can reach them.
 */
package xyz.dranotra.model.notification.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification {

    // source_id
    @SerializedName("source_id")
    protected String id;

    // text
    @SerializedName("text")
    protected String text;

    // source_type
    @SerializedName("source_type")
    protected String parentType;

    // user_id
    @SerializedName("user_id")
    protected String userId;

    // created_at
    @SerializedName("created_at")
    protected Date createdAt;

    // seen
    @SerializedName("seen")
    protected Boolean seen;

    // parent_id
    @SerializedName("parent_id")
    protected String parentId;

    /**
     * Returns the value of the source_id key; the class has no separate notification id field.
     */
    public String getId() {
        return id;
    }

    /**
     * parentType is filled from source_type, not from a parent_type key, so this returns the
     * source type.
     */
    public String getParentType() {
        return parentType;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
