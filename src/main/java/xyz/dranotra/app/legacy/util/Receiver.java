/*
 * OneSignal notification hook: if the application is marked authorized and the payload's
 * additional data has both type and id, it posts a NotificationEvent on the app's event bus. The
 * notification is then displayed with default override settings whether or not an event was
 * posted, and true is returned.
 */
package xyz.dranotra.app.legacy.util;

import android.util.Log;

import org.json.JSONObject;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;
import unnamed.NotificationEvent;

import xyz.dranotra.app.Application;

public class Receiver extends NotificationExtenderService {

	@Override
	protected boolean onNotificationProcessing(OSNotificationReceivedResult remoteMessage) {
		Log.d("PushReceiver", "received");
		// Stays true unless an event was posted.
		boolean failed = true;
		NotificationExtenderService.OverrideSettings result = new NotificationExtenderService.OverrideSettings();


		Application app = (Application)getApplication();
		if(app != null && app.authorized) {
			try{
				JSONObject payload = remoteMessage.payload.additionalData;
				if(payload != null && payload.has("type") && payload.has("id")) {
					String type = payload.getString("type");
					String id = payload.getString("id");

					// id must parse as an integer; a NumberFormatException or JSON error falls
					// into the catch, which only prints it and skips the event.
					NotificationEvent event = new NotificationEvent(Integer.parseInt(id), type, remoteMessage.payload.body);
					app.getComponent().getBus().post(event);
					failed = false;
				}
			}catch(Throwable t) {
				t.printStackTrace();
			}
		}

		displayNotification(result);

		return true;
	}
}
