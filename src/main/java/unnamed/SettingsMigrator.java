/*
 * Moves access and refresh tokens from the default shared preferences into a
 * PreferencesTokenStore, then deletes the old keys. Calling migrate again is harmless, because
 * once both keys are gone it returns early.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Helper for migrating settings from old version to new
 */
public class SettingsMigrator {

    private final SharedPreferences preferences;
    private final TokenStore store;

    public SettingsMigrator(Context context, AppEnvironment environment) {
        store = new PreferencesTokenStore(environment);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void migrate() {
        moveTokensToStore();
    }

    private void moveTokensToStore() {
        String token = preferences.getString("access_token", null);
        String refresh = preferences.getString("refresh_token", null);

        if (token == null && refresh == null) {
            return;
        }

        Log.i("MigrationHelper", "Migrating settings to new location");

        // Tokens are copied only when both are non-empty. A lone or empty token is dropped, since
        // the old keys are removed either way.
        if (token != null && token.length() > 0 && refresh != null && refresh.length() > 0) {
            store.setTokens(new AuthTokens(token, refresh));
        }

        // remove old settings
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("access_token");
        editor.remove("refresh_token");
        editor.apply();
    }

}
