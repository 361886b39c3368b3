/*
 * Service status reply: the status key is parsed into a StatusType constant and comes with a
 * free-text message.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

import xyz.dranotra.model.common.enums.StatusType;

public class Status {

    @SerializedName("status")
    private StatusType statusType;

    @SerializedName("message")
    private String message;

    public StatusType getStatusType() {
        return statusType;
    }

    public String getMessage() {
        return message;
    }

}
