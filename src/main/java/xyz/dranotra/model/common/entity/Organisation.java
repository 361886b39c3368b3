package xyz.dranotra.model.common.entity;

import java.util.Date;

/**
 * Organisation entry; id and organisation_id are separate keys and both are kept.
 */
public class Organisation {

    @unnamed.JsonField(value = "id")
    public String id;

    @unnamed.JsonField(value = "organisation_id")
    public String organisationId;

    @unnamed.JsonField(value = "created_at")
    public Date createdAt;

    @unnamed.JsonField(value = "invited_at")
    public Date invitedAt;

    @unnamed.JsonField(value = "name")
    public String name;

    @unnamed.JsonField(value = "brand_icon")
    public String brandIcon;

    /**
     * Null when the response has no integration key.
     */
    @unnamed.JsonField(value = "integration")
    public Integration integration;

    @unnamed.JsonField(value = "role_type")
    public String roleType;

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
