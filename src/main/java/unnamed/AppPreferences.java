/*
 * Typed preferences over the environment's KeyValueStore. Each getter and setter pair shares one
 * fixed key, and every read supplies its own default, so nothing has to be written first. Booleans
 * default to false, counts to 0 and the user role to "EMPLOYEE". The PreferencesEditor setters are
 * the overrides, and the getters and the walkthrough, forgot-password and open-count methods are
 * extra to that interface.
 */
package unnamed;

public class AppPreferences implements PreferencesEditor {

    private final KeyValueStore storage;

    public AppPreferences(AppEnvironment env) {
        this.storage = env.getStorage();
    }

    public int getAppOpenCount() {
        return this.storage.readInt("app_open", 0);
    }

    /**
     * Reads the stored count and writes it back plus one: with 3 stored it writes 4, and with
     * nothing stored the read gives 0, so it writes 1.
     */
    public void incrementAppOpenCount() {
        this.storage.writeInt("app_open", this.getAppOpenCount()+1);
    }

    @Override
    public void setNetworkHasIntegration(boolean hasIntegration) {
        this.storage.writeBoolean("network_has_integration", hasIntegration);
    }

    public boolean isNetworkHasIntegration() {
        return this.storage.readBoolean("network_has_integration", false);
    }

    @Override
    public void setUserAuthenticated(boolean userIsAuthenticated) {
        this.storage.writeBoolean("user_is_authenticated", userIsAuthenticated);
    }

    public boolean isUserAuthenticated() {
        return this.storage.readBoolean("user_is_authenticated", false);
    }

    public void setShowWalkthrough(boolean showWalkThrough) {
        this.storage.writeBoolean("show_walkthrough", showWalkThrough);
    }

    public boolean isShowWalkthrough() {
        return this.storage.readBoolean("show_walkthrough", false);
    }

    @Override
    public void setUserRole(String role) {
        this.storage.writeString("user_role", role);
    }

    public String getUserRole() {
        // An unset role reads back as "EMPLOYEE", so callers cannot tell an unset role from a
        // stored "EMPLOYEE".
        return this.storage.readString("user_role", "EMPLOYEE");
    }

    @Override
    public void setIntegrationShouldAuthenticate(boolean should) {
        this.storage.writeBoolean("integration_should_authenticate", should);
    }

    public boolean isIntegrationShouldAuthenticate() {
        return this.storage.readBoolean("integration_should_authenticate", false);
    }

    @Override
    public void setIntegrationHasExternalSchedule(boolean hasExternalSchedule) {
        // Read back by isSyncEnabled.
        this.storage.writeBoolean("integration_has_extenal_schedule", hasExternalSchedule);
    }

    /**
     * Whether the integration keeps an external schedule that is synced; false until set.
     */
    public boolean isSyncEnabled() {
        return this.storage.readBoolean("integration_has_extenal_schedule", false);
    }

    public void setRedirectForgotPassword(boolean redirectForgotPassword) {
        this.storage.writeBoolean("redirect_forgot_password", redirectForgotPassword);
    }

    public boolean isRedirectForgotPassword() {
        return this.storage.readBoolean("redirect_forgot_password", false);
    }

    @Override
    public void setUnreadNotifications(boolean unreadNotifications) {
        // The boolean flag and the count use separate keys, and this class does not keep them in
        // sync; setting a count of 0 leaves the flag as it was.
        this.storage.writeBoolean("unread_notifications", unreadNotifications);
    }

    public boolean hasUnreadNotifications() {
        return this.storage.readBoolean("unread_notifications", false);
    }

    @Override
    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.storage.writeInt("unread_notifications_count", unreadNotificationsCount);
    }

    public void setNotificationCount(int count) {
        // Writes the same key as setUnreadNotificationsCount.
        setUnreadNotificationsCount(count);
    }

    public int getUnreadNotificationsCount() {
        return this.storage.readInt("unread_notifications_count", 0);
    }
}
