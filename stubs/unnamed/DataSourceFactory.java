// Stand-in for ExoPlayer r2.4's DefaultDataSourceFactory (ExoPlayer is not served); imported by VideoViewActivity as unnamed.DataSourceFactory.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/** Opens file, content and http(s) URIs, telling the transfer listener about the bytes read. */
public class DataSourceFactory {
    private final Context context;
    private final String userAgent;
    private final TransferListener listener;

    public DataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    /** Reads the whole source and returns its length in bytes. */
    long readLength(Uri uri) throws IOException {
        InputStream in = open(uri);
        if (listener != null) {
            listener.onTransferStart(this);
        }
        try {
            long length = 0;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                length += n;
                if (listener != null) {
                    listener.onBytesTransferred(this, n);
                }
            }
            return length;
        } finally {
            in.close();
            if (listener != null) {
                listener.onTransferEnd(this);
            }
        }
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(new File(uri.getPath()));
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URLConnection connection = new java.net.URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        }
        // Any other scheme, asset included, goes to the content resolver here; ExoPlayer's
        // DefaultDataSource reads asset URIs and /android_asset/ paths from the app's assets and
        // sends unknown schemes to its HTTP source.
        return context.getContentResolver().openInputStream(uri);
    }
}
