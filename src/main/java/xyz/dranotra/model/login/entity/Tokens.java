/*
 * Access and refresh token pair, nested under the tokens key of InviteAuth.
 */
package xyz.dranotra.model.login.entity;

import com.google.gson.annotations.SerializedName;

public class Tokens {
    @SerializedName("access_token")
    String access_token;

    @SerializedName("refresh_token")
    String refresh_token;
}
