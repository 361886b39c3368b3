/*
 * Holds one team as Gson reads it, with getters for id, name, member count, membership and the
 * channel flag. toString prints the id, company id, update time, description, name and unreads,
 * but not the booleans or the member count.
 */
package xyz.dranotra.model.user.entity;

import com.google.gson.annotations.SerializedName;


public class Teams {
    @SerializedName("company_id")
    String company_id;
    @SerializedName("description")
    String description;

    /**
     * The JSON is_channel flag lands in this field and is read through
     * hasCommunicationCapabilities(); it is false when absent.
     */
    @SerializedName("is_channel")
    boolean hasCommunicationCapabilities;

    @SerializedName("id")
    String id;


    @SerializedName("is_member")
    boolean isMember;

    @SerializedName("member_count")
    int memberCount;

    @SerializedName("name")
    String name;

    @SerializedName("unreads")
    String unreads;

    @SerializedName("updated_at")
    String updated_at;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasCommunicationCapabilities() {
        return hasCommunicationCapabilities;
    }

    public boolean isMember() {
        return isMember;
    }

    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", company_id = " + company_id + ", updated_at = " + updated_at + ", description = " + description + ", name = " + name + ", unreads = " + unreads + "]";
    }

    public int getMemberCount() {
        return memberCount;
    }
}
