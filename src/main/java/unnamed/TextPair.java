/*
 * Mutable holder for an access token and a refresh token string.
 */
package unnamed;

public class TextPair {
    public String accessToken;
    public String refreshToken;
}
