/*
 * Holds one network record as Gson reads it. Callers may read or set the public fields directly,
 * or use the getters for id, name, enabled components, organisation id and role type.
 */
package xyz.dranotra.model.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;


public class Network {
    @SerializedName("address")
    public String address;

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("enabled_components")
    public List<String> enabledComponents;

    /**
     * hasIntegration and id are primitives, so a reply that omits them leaves false and 0, while
     * the object fields stay null.
     */
    @SerializedName("has_integration")
    public boolean hasIntegration;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("organisation_id")
    public String organisationId;

    @SerializedName("phone_num")
    public String phoneNumber;

    @SerializedName("place")
    public String place;

    @SerializedName("role_type")
    public String roleType;

    @SerializedName("zip_code")
    public String zipCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getEnabledComponents() {
        return enabledComponents;
    }

    public String getOrganisationId() {
        return organisationId;
    }

    public String getRoleType() {
        return roleType;
    }
}
