package xyz.dranotra.model.user.entity;

import unnamed.JsonField;

public class Teams {
    @JsonField(name = "company_id")
    String company_id;
    @JsonField(name = "description")
    String description;

    /**
     * The JSON key "is_channel" is read back through hasCommunicationCapabilities().
     */
    @JsonField(name = "is_channel")
    boolean hasCommunicationCapabilities;

    @JsonField(name = "id")
    String id;


    /**
     * Both flags stay false, and memberCount stays 0, when the keys are missing.
     */
    @JsonField(name = "is_member")
    boolean isMember;

    @JsonField(name = "member_count")
    int memberCount;

    @JsonField(name = "name")
    String name;

    /**
     * Kept as a String, not a number.
     */
    @JsonField(name = "unreads")
    String unreads;

    @JsonField(name = "updated_at")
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
        // Leaves out the two flags and memberCount.
        return "ClassPojo [id = " + id + ", company_id = " + company_id + ", updated_at = " + updated_at + ", description = " + description + ", name = " + name + ", unreads = " + unreads + "]";
    }

    public int getMemberCount() {
        return memberCount;
    }
}
