// Stand-in for OneSignal 3.x's NotificationExtenderService (com.onesignal:OneSignal): the app's
// subclass processes a received payload; displayNotification shows it as an Android notification.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL = "push";
    private static int lastId;

    public static class OverrideSettings {
        public Integer androidNotificationId;
    }

    private OSNotificationReceivedResult current;

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    /** Hands a received payload to the subclass, as OneSignal does for each push. */
    public boolean processNotification(OSNotificationReceivedResult receivedResult) {
        current = receivedResult;
        try {
            return onNotificationProcessing(receivedResult);
        } finally {
            current = null;
        }
    }

    protected final OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
        result.androidNotificationId = overrideSettings != null && overrideSettings.androidNotificationId != null
                ? overrideSettings.androidNotificationId : ++lastId;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || current == null) {
            return result;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        // Only the payload's title and body are shown, with a fixed system icon on the fixed
        // "push" channel, whereas OneSignal builds the notification from the whole payload.
        manager.notify(result.androidNotificationId, builder
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(current.payload.title)
                .setContentText(current.payload.body)
                .build());
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
