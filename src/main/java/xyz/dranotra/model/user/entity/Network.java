package xyz.dranotra.model.user.entity;

import java.util.Date;
import java.util.List;

import unnamed.JsonField;

/**
 * Fields are public and also have getters, so outside code can change them directly.
 */
public class Network {
    @JsonField(name = "address")
    public String address;

    @JsonField(name = "created_at")
    public Date createdAt;

    /**
     * Null when the key is missing.
     */
    @JsonField(name = "enabled_components")
    public List<String> enabledComponents;

    /**
     * Stays false, and id stays 0, when the key is missing.
     */
    @JsonField(name = "has_integration")
    public boolean hasIntegration;

    @JsonField(name = "id")
    public int id;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "organisation_id")
    public String organisationId;

    /**
     * The JSON key "phone_num" maps to phoneNumber.
     */
    @JsonField(name = "phone_num")
    public String phoneNumber;

    @JsonField(name = "place")
    public String place;

    @JsonField(name = "role_type")
    public String roleType;

    @JsonField(name = "zip_code")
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
