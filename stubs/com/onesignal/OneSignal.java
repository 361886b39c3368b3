// Stand-in for the OneSignal push SDK 3.x (com.onesignal:OneSignal), whose client needs Google Play
// services and OneSignal's servers. Only the members the app calls: the device gets a player id made
// on this machine, and the opened-notification handler is kept for the app's push open path.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

public class OneSignal {
    private static String playerId;
    private static String email;
    static NotificationOpenedHandler openedHandler;

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        Builder(Context context) {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void syncHashedEmail(String email) {
        OneSignal.email = email;
    }

    public static synchronized void idsAvailable(IdsAvailableHandler handler) {
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
        }
        handler.idsAvailable(playerId, null);
    }
}
