/*
 * Drives FileDownloader against a local MockWebServer and checks, through counters that the
 * InstallListener callbacks bump, two outcomes. A complete body is saved byte for byte under the
 * app's files directory and reported once as downloaded. A connection dropped part way through the
 * body is reported only as a failure. Each test queues one response, then download() starts the
 * transfer, waits for the request to reach the server and advances the main looper until a
 * callback has fired.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The roster viewer's download: a PDF is saved to the app's files, and only a whole one counts. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDownloadTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Counters rather than flags, so a test can tell one report from a repeated one; both start at
     * zero for each test instance.
     */
    private final AtomicInteger downloaded = new AtomicInteger();
    private final AtomicInteger failed = new AtomicInteger();
    private final InstallListener listener = new InstallListener() {
        @Override public void onDownloaded() { downloaded.incrementAndGet(); }
        @Override public void onDownloadFailed() { failed.incrementAndGet(); }
    };

    @Before public void start() throws Exception { server.start(); }

    @After public void stop() throws Exception { server.shutdown(); }

    private void download() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileDownloader.download(new URL(server.url("/rooster.pdf").toString()), "schedule.pdf", listener, context);
        server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        // Stops as soon as either counter moves, or after 100 rounds. Each round sleeps 20 ms for
        // the download to progress and advances the main looper 600 ms so any posted callback
        // runs.
        for (int i = 0; i < 100 && downloaded.get() + failed.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    @Test
    public void aRosterIsSavedThenReported() throws Exception {
        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n".getBytes("ISO-8859-1");
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(pdf)));
        download();
        assertEquals(1, downloaded.get());
        assertEquals(0, failed.get());
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "schedule.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aBrokenTransferIsOnlyAFailure() throws Exception {
        // 64 KiB of zeros sent in 1024-byte chunks with the socket cut during the body, so only
        // part of the file arrives.
        server.enqueue(new MockResponse().setChunkedBody(new okio.Buffer().write(new byte[64 * 1024]), 1024)
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        download();
        // An extra second of looper time lets a late success callback run, so the zero check on
        // downloaded means something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, failed.get());
        assertEquals(0, downloaded.get());
    }
}
