// Stand-in for the analytics client the app builds from a project token (a hosted event-tracking
// service it cannot reach here): tracked event names go to the log.
package unnamed;

import android.content.Context;
import android.util.Log;

public class ResourceProvider {
    private final String token;

    private ResourceProvider(String token) {
        this.token = token;
    }

    public static ResourceProvider a(Context context, String token) {
        return new ResourceProvider(token);
    }

    public void track(String event) {
        Log.d("Analytics", token + ": " + event);
    }
}
