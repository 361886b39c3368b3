// Stand-in for OneSignal 3.x's received-notification result (com.onesignal:OneSignal).
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
    public boolean isAppInFocus;
    public boolean restoring;
}
