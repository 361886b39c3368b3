/*
 * Holds one user as Gson reads it. Callers can use the public fields directly or the getters, one
 * of which turns roleType into a display label.
 */
package xyz.dranotra.model.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;


import xyz.dranotra.model.common.entity.Scope;

public class User {
    @SerializedName("address")
    public String address;

    @SerializedName("date_of_birth")
    public Date dateOfBirth;

    @SerializedName("email")
    public String email;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("function")
    public String function;

    @SerializedName("id")
    public int id;

    @SerializedName("integration_auth")
    public boolean integrationAuth;

    @SerializedName("is_colleague")
    public boolean isColleague;

    @SerializedName("last_login")
    public Date lastLogin;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("phone_num")
    public String phoneNumber;

    @SerializedName("profile_img")
    public String profileImageUrl;

    @SerializedName("role_type")
    public String roleType;

    @SerializedName("scopes")
    public Scope scope;

    @SerializedName("teams")
    public List<Teams> teams;

    @SerializedName("zip_code")
    public String zipCode;

    /**
     * Returns the primitive id boxed as an Integer, so the result is never null and is 0 when the
     * JSON had no id.
     */
    public Integer getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRoleTypeLabel() {
        // A null roleType gives an empty string. Otherwise a case-insensitive match on "employee",
        // such as "Employee", gives "Medewerker", and any other value, even an empty one, gives
        // "Beheerder".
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
