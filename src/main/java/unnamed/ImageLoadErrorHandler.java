/*
 * Single stateless Picasso.Listener that AppComponent installs on its Picasso builder; each failed
 * load is passed unchanged to AppComponent.logImageLoadError.
 */
package unnamed;

import android.net.Uri;

import com.squareup.picasso.Picasso;

final class ImageLoadErrorHandler implements Picasso.Listener {
    private static final ImageLoadErrorHandler instance = new ImageLoadErrorHandler();

    private ImageLoadErrorHandler() {
    }

    public static Picasso.Listener getInstance() {
        return instance;
    }

    @Override
    public void onImageLoadFailed(Picasso imageLoader, Uri uri, Exception e) {
        AppComponent.logImageLoadError(imageLoader, uri, e);
    }
}
