package xyz.dranotra.model.login.entity;

import xyz.dranotra.model.user.entity.User;

/**
 * Fields are package-private and have no accessors in this class.
 */
public class InviteAuth {

    @unnamed.JsonField(value = "user")
    User user;

    @unnamed.JsonField(value = "tokens")
    Tokens tokens;

    @unnamed.JsonField(value = "message")
    String message;

}
