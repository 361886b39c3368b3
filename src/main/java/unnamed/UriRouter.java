/*
 * The routing contract for a Uri; open is a default method that only delegates to route.
 */
package unnamed;

import android.net.Uri;

public interface UriRouter {
    void route(Uri uri);

    default void open(Uri uri) {
        route(uri);
    }
}
