/*
 * Implements KeyValueStore over one SharedPreferences instance. Reads return the stored value or
 * the given default, and each write, remove or clear commits its own editor with apply.
 */
package unnamed;

import android.content.SharedPreferences;

public class SharedPrefsStore implements KeyValueStore {

    private final SharedPreferences preferences;

    public SharedPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String readString(String key, String defaultValue) {
        // If the key holds a value of another type, getString throws ClassCastException; getInt
        // and getBoolean behave the same for their types.
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void writeString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);

        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value but a disk failure is not reported.
        editor.apply();
    }

    @Override
    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void writeInt(String key, int value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(key, value);

        editor.apply();
    }

    @Override
    public boolean readBoolean(String key, boolean defaultValue){
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void writeBoolean(String key, boolean value){
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);

        editor.apply();
    }

    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.clear();
        editor.apply();
    }
}
