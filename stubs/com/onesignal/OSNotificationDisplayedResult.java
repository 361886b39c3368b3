// Stand-in for OneSignal 3.x's displayed-notification result (com.onesignal:OneSignal).
package com.onesignal;

public class OSNotificationDisplayedResult {
    public int androidNotificationId;
}
