/*
 * Serializable message entity exposing only its text and creation time. ObjectType maps both
 * message and private_message to this class.
 */
package xyz.dranotra.model.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;


public class MessageObject implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("created_at")
    private Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }
}
