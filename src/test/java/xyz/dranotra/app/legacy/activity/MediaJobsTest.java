package xyz.dranotra.app.legacy.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.senab.photoview.PhotoView;

/** The media viewers: a chat attachment's photo, opened by URL. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private final MockWebServer server = new MockWebServer();

    @Before public void start() throws Exception { server.start(); }

    @After public void stop() throws Exception { server.shutdown(); }

    @Test
    public void thePhotoViewerShowsTheImageZoomable() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(Base64.decode(PNG, Base64.DEFAULT))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewer.class)
                .putExtra("EXTRA_IMAGE_URL", server.url("/photo.png").toString());
        PhotoViewer viewer = Robolectric.buildActivity(PhotoViewer.class, intent).setup().get();

        PhotoView photo = (PhotoView) viewer.findViewById(2131820792);
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS));
        assertNotNull(photo.getDrawable());
        assertTrue(photo.canZoom());
    }
}
