// Stand-in for the analytics client (a hosted event-tracking SDK: getInstance(context, token) and
// track(event)) that the app reports onboarding and walkthrough events to. No analytics server is
// reachable here, so events are written to the log under the project token.
package unnamed;

import android.content.Context;
import android.util.Log;

public class ResourceProvider {
    private final String token;

    private ResourceProvider(String token) {
        this.token = token;
    }

    /** The client for this project token. */
    public static ResourceProvider a(Context context, String token) {
        return new ResourceProvider(token);
    }

    public void track(String event) {
        Log.i("Analytics", token + ": " + event);
    }
}
