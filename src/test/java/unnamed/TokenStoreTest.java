/*
 * Checks that tokens written through one PreferencesTokenStore are read back by a fresh store over
 * the same preferences file, and that cleared tokens, or tokens with an empty part, read as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's tokens, kept in the app's shared preferences, decide whether the start signs in. */
@RunWith(RobolectricTestRunner.class)
public class TokenStoreTest {

    /**
     * Each call builds a new store over the same "test" preferences file, so reading through a
     * fresh store shows the tokens were written to storage.
     */
    private TokenStore newStore() {
        final KeyValueStore storage = new SharedPrefsStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE));
        // The environment answers null for everything except storage.
        return new PreferencesTokenStore(new AppEnvironment() {
            @Override public String getBaseUrl() { return null; }
            @Override public String getUserAgent() { return null; }
            @Override public String getEnvironment() { return null; }
            @Override public KeyValueStore getStorage() { return storage; }
        });
    }

    @Test
    public void tokensAreKeptUntilCleared() {
        TokenStore store = newStore();
        store.setTokens(new AuthTokens("access", "refresh"));
        assertEquals("access", newStore().getTokens().getAccessToken());
        assertEquals("refresh", newStore().getTokens().getRefreshToken());

        // Setting null clears the saved tokens, so a fresh store then reads none.
        store.setTokens(null);
        assertNull(newStore().getTokens());
    }

    @Test
    public void anEmptyTokenCountsAsSignedOut() {
        TokenStore store = newStore();
        // An empty refresh token makes getTokens answer null, even on the store that was just
        // written.
        store.setTokens(new AuthTokens("access", ""));
        assertNull(store.getTokens());
    }
}
