// Stand-in for OneSignal 3.x's displayed notification (com.onesignal:OneSignal).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
    public int androidNotificationId;
}
