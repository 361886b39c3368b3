package xyz.dranotra.model.user.entity;

import java.util.Date;
import java.util.List;

import unnamed.JsonField;

import xyz.dranotra.model.common.entity.Scope;

public class User {
    @JsonField(name = "address")
    public String address;

    @JsonField(name = "date_of_birth")
    public Date dateOfBirth;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "first_name")
    public String firstName;

    @JsonField(name = "full_name")
    public String fullName;

    @JsonField(name = "function")
    public String function;

    /**
     * Stays 0 when the key is missing. getId boxes it, so the result is never null.
     */
    @JsonField(name = "id")
    public int id;

    @JsonField(name = "integration_auth")
    public boolean integrationAuth;

    @JsonField(name = "is_colleague")
    public boolean isColleague;

    @JsonField(name = "last_login")
    public Date lastLogin;

    @JsonField(name = "last_name")
    public String lastName;

    @JsonField(name = "phone_num")
    public String phoneNumber;

    @JsonField(name = "profile_img")
    public String profileImageUrl;

    @JsonField(name = "role_type")
    public String roleType;

    /**
     * The JSON key "scopes" maps to a single Scope object.
     */
    @JsonField(name = "scopes")
    public Scope scope;

    @JsonField(name = "teams")
    public List<Teams> teams;

    @JsonField(name = "zip_code")
    public String zipCode;

    public Integer getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRoleTypeLabel() {
        // Null gives "". "employee" in any case gives "Medewerker". Every other value, the empty
        // string included, gives "Beheerder". For example, "EMPLOYEE" gives "Medewerker" and
        // "admin" gives "Beheerder".
        return roleType == null ? "" : roleType.toLowerCase().equals("employee") ? "Medewerker" : "Beheerder";
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public boolean isColleague() {
        return isColleague;
    }

    public Scope getScope() {
        return scope;
    }
}
