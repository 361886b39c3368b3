package xyz.dranotra.model.login.entity;

/**
 * Access and refresh token pair; fields are package-private without accessors.
 */
public class Tokens {
    @unnamed.JsonField(value = "access_token")
    String access_token;

    @unnamed.JsonField(value = "refresh_token")
    String refresh_token;
}
