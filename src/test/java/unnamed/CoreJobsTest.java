package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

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
        recorder.names.clear();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, recorder.names.size());
        assertEquals("OPEN_EXCHANGE", recorder.names.get(0));
        assertEquals(0, buffer.pendingEvents.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bus.post(new ReactEvent(0, "TOKEN_CHANGED", "7", null));
        assertEquals(1, buffer.pendingEvents.size());
    }
}
