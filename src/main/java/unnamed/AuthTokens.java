package unnamed;

/**
 * Immutable access and refresh token pair.
 */
public class AuthTokens {
    private final String accessToken;
    private final String refreshToken;

    public AuthTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        // A null access token reads as empty; the refresh token is returned as stored.
        return accessToken == null ? "" : accessToken;
    }

    /** The access token, which also authenticates the socket. */
    public String getSessionToken() {
        return getAccessToken();
    }

    /** The access token, sent as the API token header. */
    public String getApiToken() {
        return getAccessToken();
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
