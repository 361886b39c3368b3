package xyz.dranotra.model.notification.entity;

import java.util.Date;

/**
 * Notification entry. id holds source_id and parentType holds source_type, so neither identifies
 * the notification itself.
 */
public class Notification {

    // source_id
    @unnamed.JsonField(value = "source_id")
    protected String id;

    // text
    @unnamed.JsonField(value = "text")
    protected String text;

    // source_type
    @unnamed.JsonField(value = "source_type")
    protected String parentType;

    // user_id
    @unnamed.JsonField(value = "user_id")
    protected String userId;

    // created_at
    @unnamed.JsonField(value = "created_at")
    protected Date createdAt;

    // seen
    @unnamed.JsonField(value = "seen")
    protected Boolean seen;

    // parent_id
    @unnamed.JsonField(value = "parent_id")
    protected String parentId;

    /**
     * Returns source_id, the id of the source object.
     */
    public String getId() {
        return id;
    }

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
