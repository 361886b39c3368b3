package unnamed;

/**
 * Storage for the access and refresh tokens
 */
public interface TokenStore {

    /**
     * Returns the refresh and access tokens
     * @return AuthTokens
     */
    AuthTokens getTokens();

    /**
     * Sets the refresh and access token to the storage
     * @param tokens access and refresh tokens
     */
    void setTokens(AuthTokens tokens);
}
