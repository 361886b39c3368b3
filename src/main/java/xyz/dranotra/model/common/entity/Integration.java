/*
 * Describes an organisation's scheduling integration as read from JSON, with flags for external
 * schedules and authentication and a helper that classifies its flexchange type.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

public class Integration {

    @SerializedName("flexchange_type")
    public String flexchangeType;

    @SerializedName("external_schedule")
    public boolean hasExternalSchedule;

    @SerializedName("should_authenticate")
    public boolean shouldAuthenticate;

    @SerializedName("display_name")
    public String name;

    @SerializedName("type")
    public String type;

    public boolean hasExternalSchedule() {
        return hasExternalSchedule;
    }

    public boolean shouldAuthenticate() {
        return shouldAuthenticate;
    }

    public String getDisplayName(){
        // Falls back to a fixed Dutch phrase when no display_name was sent, so this never returns
        // null.
        return name != null ? name : "je planningspakket";
    }

    public boolean isIntegrated(){
        // Case-sensitive match; true only for the exact value integrated.
        return flexchangeType.equals("integrated");
    }
}
