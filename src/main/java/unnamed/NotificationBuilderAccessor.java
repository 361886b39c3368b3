package unnamed;

import android.app.Notification;

/**
 * A wrapper that exposes the platform Notification.Builder it fills and builds the notification.
 */
interface NotificationBuilderAccessor {
    Notification.Builder getBuilder();

    Notification build();
}
