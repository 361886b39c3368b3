package xyz.dranotra.model.chat.entity;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonField;

import xyz.dranotra.model.user.entity.User;

/**
 * Serializable conversation summary. Participants appear both as raw ids and as User objects.
 */
public class ConversationObject implements Serializable {

    @JsonField(value = "id")
    private String id;
    @JsonField(value = "participant_ids")
    private ArrayList<String> participant_ids;
    @JsonField(value = "participants")
    private ArrayList<User> participants;
    /**
     * Typed with the model's own Object class, named in full so it does not clash with
     * java.lang.Object.
     */
    @JsonField(value = "last_message")
    private xyz.dranotra.model.common.entity.Object last_message;
    @JsonField(value = "created_by")
    private String createdBy;
    @JsonField(value = "parent_id")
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

    /**
     * The only setter; the last message can be replaced after creation.
     */
    public void setLastMessage(xyz.dranotra.model.common.entity.Object last_message) {
        this.last_message = last_message;
    }
}
