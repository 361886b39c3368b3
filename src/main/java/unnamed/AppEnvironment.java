/*
 * Gives the base URL, user agent, environment name and shared key-value storage.
 */
package unnamed;

public interface AppEnvironment {

    String getBaseUrl();
    String getUserAgent();
    String getEnvironment();
    KeyValueStore getStorage();

}
