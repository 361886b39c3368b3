// Stand-in for the camera/gallery image picker library (its permission request and picking
// activity); no registry serves it. The "device" hands back the Uri of the image file named by the
// setting picker.image, and the permission request answers as the setting picker.permission says
// ("granted", the default, or "denied"). A denied request or no image picks nothing.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import io.reactivex.Observable;

public final class PermissionRequester {
    public static final String IMAGE_SETTING = "picker.image";
    public static final String PERMISSION_SETTING = "picker.permission";

    private final Context context;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public Observable<Uri> requestImage(PermissionType type) {
        return Observable.defer(() -> {
            String image = System.getProperty(IMAGE_SETTING);
            if ("denied".equals(System.getProperty(PERMISSION_SETTING, "granted")) || image == null) {
                return Observable.<Uri>empty();
            }
            return Observable.just(Uri.fromFile(new File(image)));
        });
    }
}
