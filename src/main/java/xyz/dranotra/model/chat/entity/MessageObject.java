package xyz.dranotra.model.chat.entity;

import java.io.Serializable;
import java.util.Date;

import unnamed.JsonField;

/**
 * Serializable message payload; only text and creation time have getters, id does not.
 */
public class MessageObject implements Serializable {
    @JsonField(value = "id")
    private String id;
    @JsonField(value = "text")
    private String text;
    @JsonField(value = "created_at")
    private Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }
}
