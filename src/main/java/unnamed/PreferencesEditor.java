/*
 * Write-only view of the preference setters, so callers can update integration, authentication,
 * role and notification flags without the getters.
 */
package unnamed;

public interface PreferencesEditor {

    void setNetworkHasIntegration(boolean hasIntegration);

    void setUnreadNotificationsCount(int unreadNotificationsCount);

    void setUserAuthenticated(boolean userIsAuthenticated);

    void setUserRole(String role);

    void setIntegrationShouldAuthenticate(boolean should);

    void setIntegrationHasExternalSchedule(boolean hasExternalSchedule);

    void setUnreadNotifications(boolean unreadNotifications);

}
