package unnamed;

import android.support.v4.app.NotificationCompat;

/**
 * A builder wrapper that takes compat actions.
 */
interface NotificationBuilderActions {
    void addAction(NotificationCompat.Action action);
}
