/*
 * Service states as read from the status key of a Status reply.
 */
package xyz.dranotra.model.common.enums;

import com.google.gson.annotations.SerializedName;

public enum StatusType {

    @SerializedName("operational")
    OPERATIONAL("operational"),

    @SerializedName("maintenance")
    MAINTENANCE("maintenance"),

    @SerializedName("")
    FAILURE("");

    // region private

    private final String label;

    StatusType(String label) {
        this.label = label;
    }

    // endregion

    // region public

    @Override public String toString() {
        // Returns the label given at construction, which equals the constant's SerializedName, so
        // the string form matches the JSON form.
        return label;
    }

    // endregion

}
