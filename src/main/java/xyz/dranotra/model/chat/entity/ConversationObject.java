/*
 * Serializable chat conversation whose last message is held as the common Object entity and can be
 * replaced through setLastMessage. Participants appear twice: as id strings and as full User
 * entries.
 */
package xyz.dranotra.model.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;


import xyz.dranotra.model.user.entity.User;

public class ConversationObject implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("participant_ids")
    private ArrayList<String> participant_ids;
    @SerializedName("participants")
    private ArrayList<User> participants;
    /**
     * Written fully qualified so the type is not confused with java.lang.Object.
     */
    @SerializedName("last_message")
    private xyz.dranotra.model.common.entity.Object last_message;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("parent_id")
    private String parent_id;

    public String getId() {
        return id;
    }

    public ArrayList<String> getParticipantIds() {
        return participant_ids;
    }

    public ArrayList<User> getParticipants() {
        return participants;
    }

    public xyz.dranotra.model.common.entity.Object getLastMessage() {
        return last_message;
    }

    public void setLastMessage(xyz.dranotra.model.common.entity.Object last_message) {
        this.last_message = last_message;
    }
}
