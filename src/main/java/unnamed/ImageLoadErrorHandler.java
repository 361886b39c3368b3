package unnamed;

import android.net.Uri;

/**
 * Stateless shared listener; every failed image load is forwarded to
 * AppComponent.logImageLoadError.
 */
final class ImageLoadErrorHandler implements ImageLoader.LoadErrorListener {
    private static final ImageLoadErrorHandler instance = new ImageLoadErrorHandler();

    private ImageLoadErrorHandler() {
    }

    public static ImageLoader.LoadErrorListener getInstance() {
        return instance;
    }

    @Override
    public void onLoadFailed(ImageLoader imageLoader, Uri uri, Exception e) {
        AppComponent.logImageLoadError(imageLoader, uri, e);
    }
}
