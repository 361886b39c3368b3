package xyz.dranotra.model.common.entity;

import xyz.dranotra.model.common.enums.StatusType;

/**
 * Service status with an optional message; both fields are null when absent.
 */
public class Status {

    @unnamed.JsonField(value = "status")
    private StatusType statusType;

    @unnamed.JsonField(value = "message")
    private String message;

    public StatusType getStatusType() {
        return statusType;
    }

    public String getMessage() {
        return message;
    }

}
