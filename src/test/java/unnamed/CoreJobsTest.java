/*
 * Exercises two bus-driven helpers under Robolectric with a paused main looper, advancing time by
 * hand. ExchangeEventBuffer holds ReactEvents posted on an Otto bus and, once scheduleFlush has
 * run and a second passes, reposts held ones. SeenObjectReporter collects MessageViewedEvent ids
 * and, after scheduleResume, sends them through TimelineService to the server started by
 * ApiStandIn, whose store records them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * Keeps event names in arrival order so the buffer's reposts can be counted.
     */
    public static class Recorder {
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void onEvent(ReactEvent event) {
            names.add(event.eventName);
        }
    }

    @Test
    public void exchangeEventsAreRepostedAfterASecondAndBufferingResumes() {
        Bus bus = new Bus(ThreadEnforcer.ANY);
        ExchangeEventBuffer buffer = new ExchangeEventBuffer(bus);
        Recorder recorder = new Recorder();
        bus.register(recorder);

        bus.post(new ReactEvent(0, "OPEN_EXCHANGE", "7", null));
        bus.post(new ReactEvent(0, "SHIFT_SELECTED", "7", null));
        buffer.scheduleFlush();
        // Drops the names delivered directly by the two posts above, leaving only what the flush
        // reposts.
        recorder.names.clear();

        // Nothing scheduled runs on the paused looper until time is advanced; after one second the
        // test expects a single repost, OPEN_EXCHANGE, and an emptied buffer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, recorder.names.size());
        assertEquals("OPEN_EXCHANGE", recorder.names.get(0));
        assertEquals(0, buffer.pendingEvents.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bus.post(new ReactEvent(0, "TOKEN_CHANGED", "7", null));
        // Half a second later a new post is held in pendingEvents again.
        assertEquals(1, buffer.pendingEvents.size());
    }

    @Test
    public void viewedObjectsAreReportedOnceInABatch() throws Exception {
        // Results are delivered on the calling thread instead of the paused main looper.
        MainThreadInPlace.start();
        // Port 0 lets the server take a free port, from which getUserAgent below builds its URL.
        ApiStandIn api = ApiStandIn.start(0);
        try {
            KeyValueStore storage = new SharedPrefsStore(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("core", Context.MODE_PRIVATE));
            AppEnvironment environment = new AppEnvironment() {
                @Override public String getBaseUrl() { return "test"; }
                @Override public String getUserAgent() { return "http://localhost:" + api.getPort() + "/"; }
                @Override public String getEnvironment() { return "test"; }
                @Override public KeyValueStore getStorage() { return storage; }
            };
            TokenStore tokens = new PreferencesTokenStore(environment);
            // Blocking on the log-in stores the tokens before the reporter needs them for its
            // request.
            new AccountRepository(environment, tokens).login("anna@example.test", "welkom01").toBlocking().single();

            Bus bus = new Bus(ThreadEnforcer.ANY);
            SeenObjectReporter reporter = new SeenObjectReporter(bus, new TimelineService(environment, tokens, new SessionPrefs(environment)));
            bus.post(new MessageViewedEvent("m1"));
            bus.post(new MessageViewedEvent("m2"));
            // m1 is posted twice; the assertions below expect two distinct ids.
            bus.post(new MessageViewedEvent("m1"));
            reporter.scheduleResume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

            Set<String> seen = new HashSet<>();
            // The request completes off the main thread, so this polls up to 50 times at 100 ms,
            // about five seconds, idling the looper and rebuilding the union of ids the server
            // recorded under all keys until two appear.
            for (int i = 0; i < 50 && seen.size() < 2; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                seen.clear();
                for (Set<String> ids : api.getStore().seen.values()) {
                    seen.addAll(ids);
                }
            }
            assertEquals(2, seen.size());
            assertEquals(true, seen.contains("m1") && seen.contains("m2"));
        } finally {
            api.stop();
            MainThreadInPlace.stop();
        }
    }
}
