/*
 * Invite sign-in reply grouping the user, a Tokens pair and a message.
 */
package xyz.dranotra.model.login.entity;

import com.google.gson.annotations.SerializedName;

import xyz.dranotra.model.user.entity.User;

public class InviteAuth {

    @SerializedName("user")
    User user;

    @SerializedName("tokens")
    Tokens tokens;

    @SerializedName("message")
    String message;

}
