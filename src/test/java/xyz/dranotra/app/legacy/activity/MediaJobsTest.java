/*
 * Opens each media viewer activity through Robolectric with an intent carrying the media URL, and
 * checks what the screen does with it. The photo and video are served by a local MockWebServer,
 * started before and shut down after every test. The tests wait by letting real time pass while
 * draining the main looper, polling until the expected outcome appears or a round limit runs out.
 */
package xyz.dranotra.app.legacy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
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
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;

import uk.co.senab.photoview.PhotoView;

import xyz.dranotra.app.module.timeline.attachment.AttachmentDetailActivity;

/** The media viewers: a video, a chat attachment's photo and a file attachment, each opened by URL. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * Base64 text of the body served as image/png for the photo test.
     */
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
        // The image arrives off the main thread, so each round sleeps 20 ms of wall-clock time and
        // runs 20 ms of looper time to deliver work posted back. The loop stops once a drawable is
        // set, or after 200 rounds, about 4 s.
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // takeRequest waits up to 1 s for the viewer's request and gives null if the photo was
        // never fetched.
        assertNotNull(server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS));
        assertNotNull(photo.getDrawable());
        assertTrue(photo.canZoom());
    }

    @Test
    public void theVideoPlaysAndTheScreenClosesAtTheEnd() throws Exception {
        // The body is 32 KiB of zero bytes sent under a video/mp4 content type.
        server.enqueue(new MockResponse().setHeader("Content-Type", "video/mp4")
                .setBody(new okio.Buffer().write(new byte[32 * 1024])));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("video_url", server.url("/intro.mp4").toString());
        VideoViewActivity video = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();

        // The player fetches in the background, so this waits up to 5 s for its request.
        assertNotNull(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS));
        // idle() runs only the tasks already due, while the sleep lets real time pass between
        // rounds, for up to 200 rounds.
        for (int i = 0; i < 200 && !video.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(video.isFinishing());
    }

    @Test
    public void theVideoLeftBeforeItIsReadyPlaysWhenTheScreenReturns() throws Exception {
        // setBodyDelay holds the body back 300 ms, so the screen can be paused and stopped before
        // the video is ready.
        server.enqueue(new MockResponse().setHeader("Content-Type", "video/mp4")
                .setBody(new okio.Buffer().write(new byte[32 * 1024])).setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("video_url", server.url("/intro.mp4").toString());
        ActivityController<VideoViewActivity> controller = Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
        // Pause and stop come right after setup, before the delayed body can arrive.
        controller.pause().stop();
        // 50 rounds of 20 ms, about 1 s, outlast the 300 ms delay, so the data arrives while the
        // screen is stopped, and the screen must not finish in the background.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(controller.get().isFinishing());

        // Bringing the screen back with restart then resume is what should let the video play
        // through and close the screen.
        controller.restart().resume();
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aFileAttachmentOpensInTheDocumentViewerUntilLoaded() {
        // The query characters ?, = and & make the encoding below matter. No request to this
        // address is awaited; only the URL handed to the WebView is checked.
        String url = "http://localhost:18080/files/handboek.pdf?versie=2&taal=nl";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentDetailActivity.class)
                .putExtra("attachment_url", url);
        AttachmentDetailActivity detail =
                Robolectric.buildActivity(AttachmentDetailActivity.class, intent).setup().get();

        WebView webView = (WebView) detail.findViewById(2131820768);
        // Uri.encode escapes ':', '/', '?', '=' and '&', so "?versie=2&taal=nl" becomes
        // "%3Fversie%3D2%26taal%3Dnl". The attachment's query then stays inside the viewer's url
        // parameter instead of splitting into parameters of its own.
        String viewer = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url);
        assertEquals(viewer, shadowOf(webView).getLastLoadedUrl());
        // The latest dialog shown is the progress dialog that should stay up while the document
        // loads.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The shadow WebView loads no page, so the test calls the client's onPageFinished itself,
        // as a real WebView would; that must dismiss the progress dialog.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, viewer);
        assertFalse(progress.isShowing());
    }
}
