/*
 * Handles an opened push notification by reading "type" and "id" from the payload's additional
 * data and passing them to PushIntentLauncher.launchFromPush, using the Context given at
 * construction. onReceive is empty, so broadcasts delivered to it do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class PushOpenReceiver extends BroadcastReceiver implements OneSignal.NotificationOpenedHandler {

    private Context context = null;

    public PushOpenReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        try {
            Log.d("push", "Opened");

            JSONObject data = result.notification.payload.additionalData;

            if (data != null) {
                Log.d("push", "Has add data check");
                // Both keys are required; a payload missing either one launches nothing.
                if (data.has("type") && data.has("id")) {
                    Log.d("push", "has add data");
                    String type = data.getString("type");
                    String id = data.getString("id");

                    EnvironmentConfig env = new EnvironmentConfig(context);
                    // If the id is not numeric, parseInt throws, the catch prints the stack trace,
                    // and nothing launches.
                    NotificationEvent notificationEvent = new NotificationEvent(Integer.parseInt(id), type, result.notification.payload.body);
                    PushIntentLauncher launcher = new PushIntentLauncher(context, env);
                    launcher.launchFromPush(notificationEvent.type, String.valueOf(notificationEvent.id), null);
                }
            }


        } catch (Throwable t) {
            t.printStackTrace();

        }
    }
}
