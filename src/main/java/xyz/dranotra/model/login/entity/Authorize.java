/*
 * Login reply carrying the access and refresh tokens, the user, the last login time and, from
 * temp_password, whether the password is temporary.
 */
package xyz.dranotra.model.login.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import xyz.dranotra.model.user.entity.User;

public class Authorize {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("last_login")
    public Date lastLogin;

    @SerializedName("user")
    public User user;

    @SerializedName("temp_password")
    public boolean passwordIsTemporary;

}
