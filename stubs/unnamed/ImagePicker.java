// Stand-in for the image picker library's Uri-to-Bitmap converter; no registry serves it.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static ProfileImage fromUri(Context context, Uri uri) {
        return new ProfileImage(context, uri);
    }
}
