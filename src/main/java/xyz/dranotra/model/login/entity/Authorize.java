package xyz.dranotra.model.login.entity;

import java.util.Date;

import xyz.dranotra.model.user.entity.User;

/**
 * Login result carrying the tokens and the user.
 */
public class Authorize {

    @unnamed.JsonField(value = "access_token")
    public String accessToken;

    @unnamed.JsonField(value = "refresh_token")
    public String refreshToken;

    @unnamed.JsonField(value = "last_login")
    public Date lastLogin;

    @unnamed.JsonField(value = "user")
    public User user;

    /**
     * Read from temp_password; false when the key is absent.
     */
    @unnamed.JsonField(value = "temp_password")
    public boolean passwordIsTemporary;

}
