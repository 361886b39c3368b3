/*
 * Keeps the access and refresh tokens under two keys in the environment's storage.
 */
package unnamed;

public class PreferencesTokenStore implements TokenStore {

    private final KeyValueStore storage;

    public PreferencesTokenStore(AppEnvironment env) {
        this.storage = env.getStorage();
    }

    @Override
    public AuthTokens getTokens() {

        String accessToken = this.storage.readString("access_token", null);
        String refreshToken = this.storage.readString("refresh_token", null);

        // Returns a pair only when both strings are stored and non-empty; access "abc" with
        // refresh "" yields null, as does a missing key.
        return accessToken != null && accessToken.length() > 0 &&
                refreshToken != null && refreshToken.length() > 0
                        ? new AuthTokens(accessToken, refreshToken)
                        : null;
    }

    @Override
    public void setTokens(AuthTokens tokens) {

        // Null removes both keys, so a later getTokens returns null.
        if (tokens != null) {
            this.storage.writeString("access_token", tokens.getAccessToken());
            this.storage.writeString("refresh_token", tokens.getRefreshToken());
        } else {
            this.storage.remove("access_token");
            this.storage.remove("refresh_token");
        }

    }
}
