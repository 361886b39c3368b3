// Stand-in for ExoPlayer r2.4's ExtractorMediaSource (ExoPlayer is not served); imported by VideoViewActivity as unnamed.ExtractorMediaSource.
package unnamed;

import android.net.Uri;
import android.os.Handler;

/** The media at a URI, read through a data source factory. */
public class ExtractorMediaSource {
    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    final Uri uri;
    final DataSourceFactory dataSourceFactory;
    final ExtractorsFactory extractorsFactory;

    public ExtractorMediaSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory,
            Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
