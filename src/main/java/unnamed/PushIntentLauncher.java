/*
 * Turns a push notification's object type and id into a deep-link URI and opens the splash screen
 * with that URI as its data. The activity starts in a new task, because the stored context need
 * not be an activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import xyz.dranotra.app.module.splash.SplashActivity;

public class PushIntentLauncher {

    private final Context context;

    public PushIntentLauncher(final Context context, final AppEnvironment environment) {
        this.context = context;
    }

    private String buildDeepLink(final String objectType, final String objectId) {
        String deepLink = "dranotra://";
        switch (objectType) {
            case "message":
                deepLink += "social/" + objectId;
                break;

            case "schedule":
                deepLink += "schedules/" + objectId;
                break;

            case "exchange":
                deepLink += "exchange/" + objectId;
                break;

            case "conversation":
                deepLink += "conversations/" + objectId;
                break;
        }

        return deepLink;
    }

    public void launchFromPush(final String objectType, final String objectId, final Bundle data) {
        Log.d("push", objectType);
        Log.d("push", objectId);

        final String deepLink = this.buildDeepLink(objectType, objectId);

        final Intent intent = new Intent(this.context, SplashActivity.class);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(deepLink));

        this.context.startActivity(intent);
    }
}
