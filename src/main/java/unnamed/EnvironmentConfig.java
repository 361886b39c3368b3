/*
 * Supplies environment settings read from the default shared preferences. The environment name is
 * stored under the key "env" and falls back to a built-in default. It also names a separate
 * private preferences file, which backs the KeyValueStore returned by getStorage. The user agent
 * is the appName string resource.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class EnvironmentConfig implements AppEnvironment {

    private final SharedPreferences prefs;
    private final Context context;
    private SharedPreferences envPrefs;
    private SharedPrefsStore settings;

    public EnvironmentConfig(Context context){
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The environment is read only once, here, so the storage file stays fixed for this
        // object's lifetime even if "env" changes later.
        envPrefs = context.getSharedPreferences(getEnvironment(), Context.MODE_PRIVATE);
        settings = new SharedPrefsStore(envPrefs);
    }

    public String getEnvironment() {
        String defaultEnv = defaultEnv();

        String env = prefs.getString("env", defaultEnv);

        return env;
    }

    private static String defaultEnv() {
        // mode is fixed to "prod", so the switch always takes the default branch and returns
        // "prod".
        String mode = "prod";
        String defaultEnv;
        switch (mode) {
            case "dev":
                defaultEnv = "test";
                break;
            case "acc":
                defaultEnv = "acc";
                break;
            default:
                defaultEnv = "prod";
        }
        return defaultEnv;
    }

    private static String defaultEnvName() {
        // mode is fixed to "prod", so this always returns "production".
        String mode = "prod";
        String defaultEnv;
        switch (mode) {
            case "dev":
                defaultEnv = "testing";
                break;
            case "acc":
                defaultEnv = "acceptance";
                break;
            default:
                defaultEnv = "production";
        }
        return defaultEnv;
    }

    @Override
    public String getBaseUrl() {
        // Reads the same "env" key as getEnvironment. When the key is absent, the fallback here is
        // "production" instead of "prod".
        String defaultEnv = defaultEnvName();

        String env = prefs.getString("env", defaultEnv);

        return env;
    }

    @Override
    public KeyValueStore getStorage() {
        return settings;
    }

    @Override
    public String getUserAgent() {
        return context.getString(R.string.appName);
    }
}
