/*
 * Organisation membership record read from JSON: membership and organisation ids, creation and
 * invite dates, name, icon, role and nested integration settings.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Organisation {

    @SerializedName("id")
    public String id;

    @SerializedName("organisation_id")
    public String organisationId;

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("invited_at")
    public Date invitedAt;

    @SerializedName("name")
    public String name;

    @SerializedName("brand_icon")
    public String brandIcon;

    @SerializedName("integration")
    public Integration integration;

    @SerializedName("role_type")
    public String roleType;

    /**
     * Returns the id key, not organisation_id; the two are read from separate JSON keys.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoleType() {
        return roleType;
    }
}
